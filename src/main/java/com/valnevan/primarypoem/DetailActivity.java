/*
 * Screen that shows one poem's title, author line and text. The text comes from launch intent
 * extras and the author from the shared XML data. The user can step through the poems passed in,
 * change font size and colour mode, share the text, or open an about dialog. onCreate loads the
 * data, applies the saved font and mode from the "set" preferences, then wires the click
 * listeners. Those listeners and the two choice dialogs read and change the package-visible fields
 * (poemIndex, titles, contents, authors, position, fontIndex, modeIndex, prefs). The options menu
 * and the bottom buttons lead to the same dialogs and share action.
 */
package com.valnevan.primarypoem;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.shell.jg.res.R;
import com.shell.runtime.RtHandler;

import java.util.ArrayList;
import java.util.List;

public class DetailActivity extends Activity {
	private String content;
	private String title;
	/**
	 * Index into authors, read once from the "iposition" extra and not changed by this class or
	 * its poem listeners, so the author line stays the same while poemIndex moves.
	 */
	Integer position;
	
	/**
	 * Font step saved under "setfont". Text sizes are step*4 plus 16, 14 and 12, so the default 1
	 * gives 20, 18 and 16 for title, author and body.
	 */
	int fontIndex = 1;
	/**
	 * Colour mode saved under "setmode": 0 gives a white background with a blue title and author
	 * and a black body, and any other value gives a black background with white text.
	 */
	int modeIndex = 0;
	
	/**
	 * Opened in onCreate and also written by FontChoiceListener and ModeChoiceListener, so those
	 * dialogs can only work after onCreate has run.
	 */
	SharedPreferences prefs;
	
	TextView leftNavView;
	private TextView rightNavView;
	private TextView middleNavView;
	
	private TextView fontButton;
	private TextView modeButton;
	private TextView shareButton;
	private TextView aboutButton;
	
	private List list;
	
	private int pageSize = 9;
	/**
	 * Index of the shown poem within titles and contents. It starts from the "iweizhi" extra and
	 * is moved by the previous and next listeners.
	 */
	int poemIndex;

	/**
	 * titles and contents arrive as parallel lists from the launch intent, while authors is the
	 * fourth list of UrlUtil.getXMLData.
	 */
	ArrayList titles;
	ArrayList contents;
	ArrayList authors;

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return super.onKeyDown(keyCode, event);
	}
	
	/**
	 * Dispatches one of the four ids added in onCreateOptionsMenu to its action; any other id does
	 * nothing.
	 */
	private void handleMenuAction(int index){
		switch (index) {
		case Menu.FIRST + 0:
			showFontDialog();
			break;
		case Menu.FIRST + 1:
			showModeDialog();
			break;
		case Menu.FIRST + 2:
			shareText();
			break;
		case Menu.FIRST + 3:
			new AlertDialog.Builder(DetailActivity.this).setTitle(
					R.string.string_about_dialog_title).setMessage(
					R.string.string_about_dialog_msg).setPositiveButton(
					R.string.string_about_dialog_ok, new AboutDialogOkListener(DetailActivity.this))
					.show();
			break;
		default:
			break;
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		super.onOptionsItemSelected(item);
		switch (item.getItemId()) {
		case Menu.FIRST + 0:
			handleMenuAction(Menu.FIRST + 0);
			break;
		case Menu.FIRST + 1:
			handleMenuAction(Menu.FIRST + 1);
			break;
		case Menu.FIRST + 2:
			handleMenuAction(Menu.FIRST + 2);
			break;
		case Menu.FIRST + 3:
			handleMenuAction(Menu.FIRST + 3);
			break;
		default:
			break;
		}
		// Always reports the item as handled, including ids that fall to the default branch.
		return true;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		// Ids Menu.FIRST+0 through +3 must stay in step with the cases in onOptionsItemSelected
		// and handleMenuAction.
		menu.add(Menu.NONE, Menu.FIRST + 0, 0,
				R.string.string_set_font_title);
		menu.add(Menu.NONE, Menu.FIRST + 1, 0,
				R.string.string_set_mode_title);
		menu.add(Menu.NONE, Menu.FIRST + 2, 0,
				R.string.string_share_title);
		menu.add(Menu.NONE, Menu.FIRST + 3, 0,
				R.string.string_about_title);
		return true;
	}

	final void showFontDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(R.string.string_set_font_title);
		// The current fontIndex preselects a radio item, and FontChoiceListener receives the
		// picked index and applies it.
		builder.setSingleChoiceItems(R.array.dash_display_font, fontIndex,
				new FontChoiceListener(this));
		AlertDialog dialog = builder.create();
		dialog.show();
	}

	final void showModeDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(R.string.string_set_mode_title);
		// Preselects modeIndex, and ModeChoiceListener stores and applies the choice.
		builder.setSingleChoiceItems(R.array.dash_display_mode, modeIndex,
				new ModeChoiceListener(this));
		AlertDialog dialog = builder.create();
		dialog.show();
	}

	// 分享當前標題和內容的方法
	final void shareText() {
		// Reads what the views show now rather than the title and content fields. After
		// navigating, the shared text is the poem on screen, including the three trailing newlines
		// added when it was set.
		TextView title = (TextView) findViewById(R.id.tv_title);
		TextView content = (TextView) findViewById(R.id.tv_c_title);
		String titleStr = title.getText().toString();
		String contentStr = content.getText().toString();
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_SUBJECT, titleStr);
		intent.putExtra(Intent.EXTRA_TEXT, contentStr);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		try {
			startActivity(Intent.createChooser(intent, getTitle()));
		} catch (Exception e) {
			e.printStackTrace();

			Toast t = Toast.makeText(DetailActivity.this,
					R.string.string_shared_more_exception,
					Toast.LENGTH_LONG);
			t.setGravity(Gravity.CENTER, 0, 0);

			t.show();

		}
	}

	@Override
	public void onBackPressed() {
		// Back presses go to RtHandler.handleBack with this activity and 2 instead of the default
		// Activity behaviour.
		RtHandler.handleBack(DetailActivity.this, 2);
	}

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		// The layout must be set before any findViewById call below.
		setContentView(R.layout.detail);

		TableLayout rl = (TableLayout) findViewById(R.id.rl_daohang);
		rl.setStretchAllColumns(true);

		Intent intent = getIntent();
		content = intent.getStringExtra("ineirong");
		title = intent.getStringExtra("ibiaoti");
		// position and poemIndex fall back to 0 when the extras are missing.
		position = intent.getIntExtra("iposition", 0);
		poemIndex = intent.getIntExtra("iweizhi", 0);
		list = UrlUtil.getXMLData();
		// authors must be loaded before setTitle and the author line, because both index it with
		// position.
		authors = (ArrayList) list.get(3);

		titles = intent.getStringArrayListExtra("list0TempTitle");
		contents = intent.getStringArrayListExtra("list2TempContent");
		setTitle(new StringBuilder(getString(R.string.app_name)).append(" - ")
				.append(authors.get(position.intValue())));

		prefs = getSharedPreferences("set", Context.MODE_PRIVATE);
		// The saved values default to font step 1 and mode 0 when nothing has been stored yet.
		Integer fontVal = prefs.getInt("setfont", 1);
		Integer modeVal = prefs.getInt("setmode", 0);
		if (!"".equals(fontVal)) {
			fontIndex = fontVal;
			modeIndex = modeVal;
		}

		TextView tv_title = (TextView) findViewById(R.id.tv_title);
		TextView author = (TextView) findViewById(R.id.tv_author);
		TextView content1 = (TextView) findViewById(R.id.tv_c_title);

		tv_title.setText(title);
		author.setText(getString(R.string.string_author) + 
				authors.get(position.intValue()));
		// Three newlines pad the end of the body text, and the navigation listeners append the
		// same padding.
		content1.setText(content + "\n\n\n");

		// Uses the same size formula as FontChoiceListener, so step 2 gives 24, 22 and 20.
		tv_title.setTextSize(fontIndex * 4 + 16);
		author.setTextSize(fontIndex * 4 + 14);
		content1.setTextSize(fontIndex * 4 + 12);

		RelativeLayout rlc_title = (RelativeLayout) findViewById(R.id.rl_comments_content);
		RelativeLayout rlmain = (RelativeLayout) findViewById(R.id.rl_main);
		// The same colour scheme that ModeChoiceListener applies when the mode changes later.
		if (modeIndex != 0) {
			rlc_title.setBackgroundColor(Color.BLACK);
			rlmain.setBackgroundColor(Color.BLACK);
			tv_title.setTextColor(Color.WHITE);
			author.setTextColor(Color.WHITE);
			content1.setTextColor(Color.WHITE);
		} else {
			rlc_title.setBackgroundColor(Color.WHITE);
			rlmain.setBackgroundColor(Color.WHITE);
			tv_title.setTextColor(Color.BLUE);
			author.setTextColor(Color.BLUE);
			content1.setTextColor(Color.BLACK);
		}

		// Kept in a package-visible field because NextPoemListener changes its gravity.
		leftNavView = (TextView) findViewById(R.id.rl_daohang_left);
		leftNavView.setOnClickListener(new PreviousPoemListener(this));

		rightNavView = (TextView) findViewById(R.id.rl_daohang_right);
		rightNavView.setOnClickListener(new NextPoemListener(this));

		middleNavView = (TextView) findViewById(R.id.rl_daohang_middle);
		middleNavView.setOnClickListener(new MiddleNavListener(this));

		fontButton = (TextView) findViewById(R.id.rl_set1tv);
		fontButton.setOnClickListener(new FontMenuListener(this));

		modeButton = (TextView) findViewById(R.id.rl_set2tv);
		modeButton.setOnClickListener(new ModeMenuListener(this));

		shareButton = (TextView) findViewById(R.id.rl_set3tv);
		shareButton.setOnClickListener(new ShareListener(this));

		aboutButton = (TextView) findViewById(R.id.rl_set4tv);
		aboutButton.setOnClickListener(new AboutClickListener(this));

		AdIdv5.ChaBoADinit(getApplicationContext(), DetailActivity.this, 2);
		AdIdv5.ChaBoADShow();
	}

}
