/*
 * Downloads an XML record from a URL and gathers its title, publication details and author
 * surnames into one SearchSubData. The numeric tag attribute of each datafield is mapped through
 * Utils.INSTANCE.checkallrecordidentifier to a marker string held in recordId. The subfields that
 * follow are read according to that marker and their code letter. Surnames build up in a list that
 * is attached to the result only after the whole document has been read.
 */
package com.draridor.project.helper.xmlparsing;

import android.util.Log;
import android.util.Xml;

import com.draridor.project.framework.SearchSubData;
import com.draridor.project.framework.SurName;
import com.draridor.project.helper.Utils;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;

public class RssFeedProviderSub {

	// names of the XML tags
	static final String RECORD = "record";

	static final String TAG="tag";
	static final String SUBFIELD ="subfield";
	static final String DATAFIELD ="datafield";
	static final String CODE ="code";
	static final String CODE_A="a";
	static final String CODE_U="u";
	static final String CODE_Z="z";
	static final String CODE_B="b";
	static final String CODE_C="c";
	static final String CODE_K="k";
	static final String CODE_L="l";


	public static SearchSubData parse(String url) {
		SearchSubData feed = new SearchSubData();
		ArrayList<SurName> arrList=new ArrayList<SurName>();
		XmlPullParser parser = Xml.newPullParser();
		InputStream in = null;
		try {
			URL r = new URL(url);
			in = r.openConnection().getInputStream();
			parser.setInput(in, null);
			int eventType = parser.getEventType();
			// recordId starts empty, so subfields before the first datafield match none of the
			// markers and are ignored.
			String recordId="";
			while (eventType != XmlPullParser.END_DOCUMENT) {
				String name = null;
				switch (eventType) {
				case XmlPullParser.START_DOCUMENT:
					break;
				case XmlPullParser.START_TAG:
					name = parser.getName();
					if (name.equalsIgnoreCase(RECORD)) {
						Log.i("new item", "Create new item");
						feed = new SearchSubData();

					} else if (feed != null) {

						if (name.equalsIgnoreCase(DATAFIELD))
						{
							Log.e("TAGTAG",parser.getAttributeValue(null,TAG));
							// A tag attribute that is not an integer throws NumberFormatException
							// here, which ends parsing through the catch below.
							recordId = Utils.INSTANCE.checkallrecordidentifier(Integer.parseInt(parser.getAttributeValue(null,TAG)));
						}
						else if(name.equalsIgnoreCase(SUBFIELD))
						{
							if (recordId.equalsIgnoreCase("RECORDIDENTIFIER_TITLETAGFOUND")) {
								// Within a title field, only the subfield with code a is taken as
								// the title.
								if (parser.getAttributeValue(null,CODE).equals(CODE_A)) {
									feed.setTitle(parser.nextText());
								}
							} else if (recordId.equalsIgnoreCase("RECORDIDENTIFIER_CITATIONTAGFOUND")) {
								// A citation field maps code a to the place of publication, b to
								// the publisher and c to the year.
								if (parser.getAttributeValue(null,CODE).equals(CODE_A)) {
									feed.setPlace_of_Publication(parser.nextText());
								} else if (parser.getAttributeValue(null,CODE).equals(CODE_B)) {
									feed.setPublisher(parser.nextText());
								} else if (parser.getAttributeValue(null,CODE).equals(CODE_C)) {
									feed.setYear(parser.nextText());
								}
							} else if (recordId.equalsIgnoreCase("RECORDIDENTIFIER_AUTHORSHIPTAGFOUND")) {
								// Each code a subfield under an authorship field adds one SurName,
								// so several authors give several list entries in document order.
								if (parser.getAttributeValue(null,CODE).equals(CODE_A)) {
									SurName surName = new SurName();
									surName.setSurname(parser.nextText());
									arrList.add(surName);
								}
							}
						}


					}

					break;
				case XmlPullParser.END_TAG:
					name = parser.getName();
					Log.i("End tag", name);
					if (name.equalsIgnoreCase(RECORD) && feed != null) {
						Log.e("Added", feed.toString());
					}
					break;
				}
				eventType = parser.next();
			}
		} catch (Exception e) {
			// A failure is logged and parsing stops, but the method still returns the data
			// gathered up to that point.
			e.printStackTrace();
		} finally {
			try {
				if (in != null) {
					in.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		feed.setSurname(arrList);
		return feed;
	}

}
