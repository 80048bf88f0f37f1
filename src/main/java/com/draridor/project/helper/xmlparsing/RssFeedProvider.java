/*
 * Downloads an XML feed from a URL and turns each entry element into a Search object holding the
 * title, name and recordIdentifier text found inside it. parse streams the document with a pull
 * parser. It opens a new Search on each entry start tag and adds it to the result list on the
 * matching end tag. Parsing stops at the end of the document or at a closing channel tag, and any
 * failure is rethrown wrapped in a RuntimeException once the stream has been closed.
 */
package com.draridor.project.helper.xmlparsing;

import android.util.Log;
import android.util.Xml;

import com.draridor.project.framework.Search;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;

public class RssFeedProvider {

	// names of the XML tags
	static final String CHANNEL = "channel";
	static final String ITEM = "entry";
	static final String TITLE = "title";
	static final String NAME = "name";
	static final String RECORDIDENTIFIER="recordIdentifier";
	public static ArrayList<Search> parse(String url) {
		ArrayList<Search> titles = new ArrayList<Search>();
		Search feed = null;
		XmlPullParser parser = Xml.newPullParser();
		InputStream in = null;
		try {
			URL r = new URL(url);
			in = r.openConnection().getInputStream();
			parser.setInput(in, null);
			int eventType = parser.getEventType();
			boolean done = false;
			while (eventType != XmlPullParser.END_DOCUMENT && !done) {
				String name = null;
				switch (eventType) {
				case XmlPullParser.START_DOCUMENT:
					break;
				case XmlPullParser.START_TAG:
					name = parser.getName();
					if (name.equalsIgnoreCase(ITEM)) {
						Log.i("new item", "Create new item");
						feed = new Search();

					} else if (feed != null) {
						if (name.equalsIgnoreCase(TITLE)) {
							Log.i("Attribute", "title");
							// Only the title is trimmed; name and recordIdentifier keep any
							// surrounding whitespace.
							feed.setTitle(parser.nextText().trim());
						} else if (name.equalsIgnoreCase(NAME)) {
							feed.setName(parser.nextText());
						}

						else if (name.equalsIgnoreCase(RECORDIDENTIFIER)) {
							feed.setRecordIdentifier(parser.nextText());
						}


					}

					break;
				case XmlPullParser.END_TAG:
					name = parser.getName();
					Log.i("End tag", name);
					if (name.equalsIgnoreCase(ITEM) && feed != null) {
						Log.e("Added", feed.toString());
						titles.add(feed);
					} else if (name.equalsIgnoreCase(CHANNEL)) {
						done = true;
					}
					break;
				}
				eventType = parser.next();
			}
		} catch (Exception e) {
			throw new RuntimeException(e);
		} finally {
			try {
				if (in != null) {
					in.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return titles;
	}

}
