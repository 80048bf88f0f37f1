/*
 * Gives typed references to the views of the frag_journal layout, which holds ten text fields,
 * header controls, several grouping layouts and a RecyclerView. A caller gets a binding through
 * either inflate method, both of which hand the inflated root to bind, or by calling bind on a
 * root it already has. bind looks up twenty-six required children in a fixed order and builds the
 * object only when all are present, so no public field of a returned binding is null. The first
 * missing view ends the search with a NullPointerException that names its resource id.
 */
package com.draridor.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draridor.project.R;

/**
 * Has no public constructor; bind is the only way to get an instance, and the views it holds are
 * fixed for the life of the object because every field is final.
 */
public final class FragJournalBinding implements ViewBinding {
  /**
   * Handed out by getRoot; bind casts the root it receives, so the frag_journal layout's top
   * element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtArticleTitle;

  @NonNull
  public final EditText edtInitial;

  @NonNull
  public final EditText edtIssue;

  @NonNull
  public final EditText edtJournalAccessedDate;

  @NonNull
  public final EditText edtJournalTitle;

  @NonNull
  public final EditText edtPageUsed;

  @NonNull
  public final EditText edtSurname;

  @NonNull
  public final EditText edtUrl;

  @NonNull
  public final EditText edtVolume;

  @NonNull
  public final EditText edtYear;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgPlus;

  @NonNull
  public final TextView lblAuthorJournal;

  @NonNull
  public final TextView lblBack;

  @NonNull
  public final TextView lblEditorJournal;

  @NonNull
  public final TextView lblOnlineJournal;

  @NonNull
  public final TextView lblPrintJournal;

  @NonNull
  public final TextView lblSave;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final LinearLayout lnrBannerAdd;

  @NonNull
  public final LinearLayout lytAccessedDate;

  @NonNull
  public final LinearLayout lytAuthor;

  @NonNull
  public final LinearLayout lytBack;

  @NonNull
  public final RelativeLayout lytHeader;

  /**
   * Like the other layout fields, this is only a reference; nothing in this class shows, hides or
   * fills it.
   */
  @NonNull
  public final LinearLayout lytTab;

  /**
   * bind only finds this list and sets no adapter or layout manager on it, so the caller must set
   * these before the list shows any rows.
   */
  @NonNull
  public final RecyclerView rcvAddLayoutsJournal;

  /**
   * Takes the twenty-six views in the same order bind finds them; a view added to the layout needs
   * a field, a parameter here and a lookup in bind.
   */
  private FragJournalBinding(@NonNull LinearLayout rootView, @NonNull EditText edtArticleTitle,
      @NonNull EditText edtInitial, @NonNull EditText edtIssue,
      @NonNull EditText edtJournalAccessedDate, @NonNull EditText edtJournalTitle,
      @NonNull EditText edtPageUsed, @NonNull EditText edtSurname, @NonNull EditText edtUrl,
      @NonNull EditText edtVolume, @NonNull EditText edtYear, @NonNull ImageView imgBack,
      @NonNull ImageView imgPlus, @NonNull TextView lblAuthorJournal, @NonNull TextView lblBack,
      @NonNull TextView lblEditorJournal, @NonNull TextView lblOnlineJournal,
      @NonNull TextView lblPrintJournal, @NonNull TextView lblSave, @NonNull TextView lblTitle,
      @NonNull LinearLayout lnrBannerAdd, @NonNull LinearLayout lytAccessedDate,
      @NonNull LinearLayout lytAuthor, @NonNull LinearLayout lytBack,
      @NonNull RelativeLayout lytHeader, @NonNull LinearLayout lytTab,
      @NonNull RecyclerView rcvAddLayoutsJournal) {
    // Stores the references unchanged and does no checks, since bind has already rejected any
    // missing view.
    this.rootView = rootView;
    this.edtArticleTitle = edtArticleTitle;
    this.edtInitial = edtInitial;
    this.edtIssue = edtIssue;
    this.edtJournalAccessedDate = edtJournalAccessedDate;
    this.edtJournalTitle = edtJournalTitle;
    this.edtPageUsed = edtPageUsed;
    this.edtSurname = edtSurname;
    this.edtUrl = edtUrl;
    this.edtVolume = edtVolume;
    this.edtYear = edtYear;
    this.imgBack = imgBack;
    this.imgPlus = imgPlus;
    this.lblAuthorJournal = lblAuthorJournal;
    this.lblBack = lblBack;
    this.lblEditorJournal = lblEditorJournal;
    this.lblOnlineJournal = lblOnlineJournal;
    this.lblPrintJournal = lblPrintJournal;
    this.lblSave = lblSave;
    this.lblTitle = lblTitle;
    this.lnrBannerAdd = lnrBannerAdd;
    this.lytAccessedDate = lytAccessedDate;
    this.lytAuthor = lytAuthor;
    this.lytBack = lytBack;
    this.lytHeader = lytHeader;
    this.lytTab = lytTab;
    this.rcvAddLayoutsJournal = rcvAddLayoutsJournal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragJournalBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the root without container layout parameters and attached to
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragJournalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, so parent only provides
    // layout parameters and the explicit addView below attaches the root; that path therefore
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.frag_journal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws for a missing view, a root added to parent above stays attached.
    return bind(root);
  }

  @NonNull
  public static FragJournalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    // Every step stores its id before searching, so the id left after a break is the first view
    // not found: with the first ten text fields present but imgBack missing, id is R.id.imgBack
    // and the fifteen later lookups, including the RecyclerView, never run.
    missingId: {
      id = R.id.edtArticleTitle;
      EditText edtArticleTitle = ViewBindings.findChildViewById(rootView, id);
      if (edtArticleTitle == null) {
        break missingId;
      }

      id = R.id.edtInitial;
      EditText edtInitial = ViewBindings.findChildViewById(rootView, id);
      if (edtInitial == null) {
        break missingId;
      }

      id = R.id.edtIssue;
      EditText edtIssue = ViewBindings.findChildViewById(rootView, id);
      if (edtIssue == null) {
        break missingId;
      }

      id = R.id.edtJournalAccessedDate;
      EditText edtJournalAccessedDate = ViewBindings.findChildViewById(rootView, id);
      if (edtJournalAccessedDate == null) {
        break missingId;
      }

      id = R.id.edtJournalTitle;
      EditText edtJournalTitle = ViewBindings.findChildViewById(rootView, id);
      if (edtJournalTitle == null) {
        break missingId;
      }

      id = R.id.edtPageUsed;
      EditText edtPageUsed = ViewBindings.findChildViewById(rootView, id);
      if (edtPageUsed == null) {
        break missingId;
      }

      id = R.id.edtSurname;
      EditText edtSurname = ViewBindings.findChildViewById(rootView, id);
      if (edtSurname == null) {
        break missingId;
      }

      id = R.id.edtUrl;
      EditText edtUrl = ViewBindings.findChildViewById(rootView, id);
      if (edtUrl == null) {
        break missingId;
      }

      id = R.id.edtVolume;
      EditText edtVolume = ViewBindings.findChildViewById(rootView, id);
      if (edtVolume == null) {
        break missingId;
      }

      id = R.id.edtYear;
      EditText edtYear = ViewBindings.findChildViewById(rootView, id);
      if (edtYear == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgPlus;
      ImageView imgPlus = ViewBindings.findChildViewById(rootView, id);
      if (imgPlus == null) {
        break missingId;
      }

      id = R.id.lblAuthorJournal;
      TextView lblAuthorJournal = ViewBindings.findChildViewById(rootView, id);
      if (lblAuthorJournal == null) {
        break missingId;
      }

      id = R.id.lblBack;
      TextView lblBack = ViewBindings.findChildViewById(rootView, id);
      if (lblBack == null) {
        break missingId;
      }

      id = R.id.lblEditorJournal;
      TextView lblEditorJournal = ViewBindings.findChildViewById(rootView, id);
      if (lblEditorJournal == null) {
        break missingId;
      }

      id = R.id.lblOnlineJournal;
      TextView lblOnlineJournal = ViewBindings.findChildViewById(rootView, id);
      if (lblOnlineJournal == null) {
        break missingId;
      }

      id = R.id.lblPrintJournal;
      TextView lblPrintJournal = ViewBindings.findChildViewById(rootView, id);
      if (lblPrintJournal == null) {
        break missingId;
      }

      id = R.id.lblSave;
      TextView lblSave = ViewBindings.findChildViewById(rootView, id);
      if (lblSave == null) {
        break missingId;
      }

      id = R.id.lblTitle;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      id = R.id.lnrBannerAdd;
      LinearLayout lnrBannerAdd = ViewBindings.findChildViewById(rootView, id);
      if (lnrBannerAdd == null) {
        break missingId;
      }

      id = R.id.lytAccessedDate;
      LinearLayout lytAccessedDate = ViewBindings.findChildViewById(rootView, id);
      if (lytAccessedDate == null) {
        break missingId;
      }

      id = R.id.lytAuthor;
      LinearLayout lytAuthor = ViewBindings.findChildViewById(rootView, id);
      if (lytAuthor == null) {
        break missingId;
      }

      id = R.id.lytBack;
      LinearLayout lytBack = ViewBindings.findChildViewById(rootView, id);
      if (lytBack == null) {
        break missingId;
      }

      id = R.id.lytHeader;
      RelativeLayout lytHeader = ViewBindings.findChildViewById(rootView, id);
      if (lytHeader == null) {
        break missingId;
      }

      id = R.id.lytTab;
      LinearLayout lytTab = ViewBindings.findChildViewById(rootView, id);
      if (lytTab == null) {
        break missingId;
      }

      // Last lookup, so a missing list is reported only after all twenty-five earlier views were
      // found.
      id = R.id.rcvAddLayoutsJournal;
      RecyclerView rcvAddLayoutsJournal = ViewBindings.findChildViewById(rootView, id);
      if (rcvAddLayoutsJournal == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups returned a view; the cast to LinearLayout fails
      // for any other kind of root.
      return new FragJournalBinding((LinearLayout) rootView, edtArticleTitle, edtInitial, edtIssue,
          edtJournalAccessedDate, edtJournalTitle, edtPageUsed, edtSurname, edtUrl, edtVolume,
          edtYear, imgBack, imgPlus, lblAuthorJournal, lblBack, lblEditorJournal,
          lblOnlineJournal, lblPrintJournal, lblSave, lblTitle, lnrBannerAdd, lytAccessedDate,
          lytAuthor, lytBack, lytHeader, lytTab, rcvAddLayoutsJournal);
    }
    // Converts the saved numeric id to its resource name for the exception message, which is the
    // only report of which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
