package com.valnevan.primarypoem;

import android.content.res.Resources;
import android.content.res.XmlResourceParser;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;

/**
 * Reads the poem data from an XML resource, once, and shares it with every screen until clear.
 * The data is a list of four lists: 0 the titles, 1 each poem's category (its poet), 2 the texts,
 * one entry per poem in the same order; 3 the poets, in the order the file gives them.
 */
final class UrlUtil {
	private static Resources resources;
	private static int xmlId;
	private static ArrayList xmlData;

	private UrlUtil() {
	}

	static void setXMLDataParm(Resources res, int id) {
		resources = res;
		xmlId = id;
		xmlData = null;
	}

	static ArrayList getXMLData() {
		if (xmlData == null) {
			xmlData = parse();
		}
		return xmlData;
	}

	static void clear() {
		xmlData = null;
	}

	/** Each poet element holds its poems: a name attribute, then title attributes and texts. */
	private static ArrayList parse() {
		ArrayList titles = new ArrayList();
		ArrayList categories = new ArrayList();
		ArrayList contents = new ArrayList();
		ArrayList poets = new ArrayList();
		XmlResourceParser parser = resources.getXml(xmlId);
		try {
			String poet = null;
			for (int type = parser.getEventType(); type != XmlPullParser.END_DOCUMENT; type = parser.next()) {
				if (type != XmlPullParser.START_TAG) {
					continue;
				}
				if ("poet".equals(parser.getName())) {
					poet = parser.getAttributeValue(null, "name");
					poets.add(poet);
				} else if ("poem".equals(parser.getName())) {
					titles.add(parser.getAttributeValue(null, "title"));
					categories.add(poet);
					contents.add(parser.nextText());
				}
			}
		} catch (Exception e) {
			throw new IllegalStateException("unreadable poem data", e);
		} finally {
			parser.close();
		}
		ArrayList data = new ArrayList();
		data.add(titles);
		data.add(categories);
		data.add(contents);
		data.add(poets);
		return data;
	}
}
