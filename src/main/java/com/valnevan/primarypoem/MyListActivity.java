/*
 * List screen showing the titles whose category equals one entry of the fourth XML data list,
 * chosen by position. onCreate loads the four lists from UrlUtil.getXMLData. showChapter then
 * filters titles and contents into two parallel lists, retitles the screen and calls populateList
 * to rebuild the adapter. The chapter listeners step position and call showChapter again.
 */
package com.valnevan.primarypoem;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TableLayout;
import android.widget.TextView;

import com.shell.jg.res.R;
import com.shell.runtime.RtHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyListActivity extends Activity {
	private SimpleAdapter listItemAdapter; // ListItem 的适配器
	private ListView uclist;
	
	/**
	 * Index into tags for the chapter on screen. It starts from the "iposition" extra and is
	 * changed by the chapter listeners.
	 */
	Integer position;
	
	private TextView leftNavView;
	private TextView rightNavView;
	private TextView middleNavView;

	ArrayList titles;
	ArrayList categories;
	ArrayList contents;
	ArrayList tags;

	/**
	 * Index-aligned with each other and rebuilt in place by every showChapter call.
	 */
	ArrayList filteredTitles;
	ArrayList filteredContents;

	private List list;

	private ArrayList listItem;
	
	private int iInitFlag = 0;

	/**
	 * Builds one row map per filtered title, all with the same biao1 icon, and binds ItemImage and
	 * ItemText to the row layout. Each call replaces the adapter and the item click listener.
	 */
	final void populateList() {
		uclist = (ListView) findViewById(R.id.uclist);
		listItem = new ArrayList();
		for (int i = 0; i < filteredTitles.size(); i++) {
			HashMap map = new HashMap();
			map.put("ItemImage", R.drawable.biao1);
			map.put("ItemText", filteredTitles.get(i));
			listItem.add(map);
		}

		String[] itemKeys = { "ItemImage", "ItemText" };
		listItemAdapter = new SimpleAdapter(this, listItem,
				R.layout.list_item_list, itemKeys, new int[] {
						R.id.ItemImage, R.id.ItemText });
		uclist.setAdapter(listItemAdapter);

		uclist.setOnItemClickListener(new ListItemClickListener(this));
	}
	
	/**
	 * Shows the titles of the tag at position and retitles the screen. onCreate calls it, and the
	 * chapter listeners again after stepping position.
	 */
	final void showChapter() {
		filteredTitles.clear();
		filteredContents.clear();
		// 只保留屬於當前分類的標題和內容
		for (int i = 0; i < categories.size(); i++) {
			// Exact string match. Every category entry must be non-null or the equals call fails.
			if (categories.get(i).equals(tags.get(position))) {
				// Both lists are appended together, so index k in each refers to the same source
				// row. For example, matches at source indexes 2 and 5 become filtered indexes 0
				// and 1.
				filteredTitles.add(titles.get(i));
				filteredContents.add(contents.get(i));
			}
		}

		setTitle(new StringBuilder(getString(R.string.app_name)).append(" - ")
				.append(tags.get(position.intValue())));

		populateList();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return super.onKeyDown(keyCode, event);
	}
	
	@Override
	public void onBackPressed() {
		RtHandler.handleBack(MyListActivity.this, 2);
	}

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.list);
		iInitFlag = 1;
		TableLayout rl = (TableLayout) findViewById(R.id.rl_daohang);
		rl.setStretchAllColumns(true);

		Intent intent = getIntent();
		// Defaults to 0, the first tag, when the extra is missing.
		position = intent.getIntExtra("iposition", 0);

		list = UrlUtil.getXMLData();
		// The XML data is a list of four lists: titles, categories, contents and tags, with the
		// first three matched by index.
		titles = (ArrayList) list.get(0);
		categories = (ArrayList) list.get(1);
		contents = (ArrayList) list.get(2);
		tags = (ArrayList) list.get(3);

		// These must exist before showChapter runs, because it clears and refills them.
		filteredTitles = new ArrayList();
		filteredContents = new ArrayList();
		showChapter();

		leftNavView = (TextView) findViewById(R.id.rl_daohang_left);
		leftNavView.setOnClickListener(new PreviousChapterListener(this));

		rightNavView = (TextView) findViewById(R.id.rl_daohang_right);
		rightNavView.setOnClickListener(new NextChapterListener(this));

		middleNavView = (TextView) findViewById(R.id.rl_daohang_middle);
		middleNavView.setOnClickListener(new ListMiddleNavListener(this));

		AdIdv5.ChaBoADinit(getApplicationContext(), MyListActivity.this, 2);
		AdIdv5.ChaBoADShow();

	}
}
