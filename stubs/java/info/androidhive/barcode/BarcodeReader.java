package info.androidhive.barcode;

import android.util.SparseArray;

import androidx.fragment.app.Fragment;

import com.google.android.gms.vision.barcode.Barcode;

import java.util.List;

/**
 * Stand-in for the androidhive barcode-reader fragment, a camera screen that the registry does
 * not serve: it shows no camera preview and reports nothing. Only an older scanner fragment that
 * nothing opens names it.
 */
public class BarcodeReader extends Fragment {
  public interface BarcodeReaderListener {
    void onScanned(Barcode barcode);

    void onScannedMultiple(List<Barcode> barcodes);

    void onBitmapScanned(SparseArray<Barcode> sparseArray);

    void onScanError(String errorMessage);

    void onCameraPermissionDenied();
  }
}
