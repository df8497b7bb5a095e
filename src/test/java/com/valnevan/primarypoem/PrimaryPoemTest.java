/*
 * Drives the app under Robolectric from its launch intent. Each test starts the main screen and
 * taps list rows; each tap opens the next screen from the intent the app really started. The tests
 * then check the shown text, toasts, dialogs, colours and sizes. The expected titles and texts
 * follow the bundled XML data, so these assertions change with that data.
 */
package com.valnevan.primarypoem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.Menu;
import android.widget.ListView;
import android.widget.TextView;

import com.shell.jg.res.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Each feature of the app, reached from the launcher as the app joins its screens. */
@RunWith(RobolectricTestRunner.class)
public class PrimaryPoemTest {
	/**
	 * Kept so a test can drive the main screen's lifecycle later, as destroy does in the back test
	 * and further taps do in the close test.
	 */
	private ActivityController<PrimaryPoemActivity> main;

	/**
	 * Resolving the launcher intent first makes the test fail if the manifest stops naming
	 * PrimaryPoemActivity as the launch screen; setup runs create, start and resume.
	 */
	private PrimaryPoemActivity start() {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.valnevan.primarypoem");
		assertEquals(PrimaryPoemActivity.class.getName(), launch.getComponent().getClassName());
		main = Robolectric.buildActivity(PrimaryPoemActivity.class, launch).setup();
		return main.get();
	}

	/**
	 * Clicks a row of the uclist ListView and reads the intent the click started. It checks that
	 * the intent targets next, then builds that activity from it, so the extras reach the new
	 * screen just as the app passes them.
	 */
	private static <T extends Activity> T tap(Activity from, int row, Class<T> next) {
		shadowOf((ListView) from.findViewById(R.id.uclist)).performItemClick(row);
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(next.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(next, intent).setup().get();
	}

	/**
	 * Collects the ItemText value of every adapter row, which holds the label shown; each adapter
	 * item is cast to a Map.
	 */
	private static List<String> texts(Activity activity) {
		List<String> shown = new ArrayList<>();
		ListView list = activity.findViewById(R.id.uclist);
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			shown.add((String) ((Map) list.getAdapter().getItem(i)).get("ItemText"));
		}
		return shown;
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private static void click(Activity activity, int id) {
		activity.findViewById(id).performClick();
	}

	@Test
	public void mainListShowsEveryPoetWithItsIcon() {
		PrimaryPoemActivity activity = start();
		ListView list = activity.findViewById(R.id.uclist);
		// The main rows follow list 3 of the parsed data, the poets in file order.
		assertEquals(UrlUtil.getXMLData().get(3), texts(activity));
		assertEquals(List.of("李白", "孟浩然"), texts(activity));
		assertEquals(R.drawable.hydw2, ((Map) list.getAdapter().getItem(1)).get("ItemImage"));
		System.out.println(activity.getTitle() + ": " + texts(activity));
	}

	@Test
	public void dataKeepsTitlesPoetsAndTextsAligned() {
		start();
		ArrayList data = UrlUtil.getXMLData();
		assertEquals(List.of("静夜思", "望庐山瀑布", "春晓", "宿建德江"), data.get(0));
		// List 1 repeats each poem's poet, so index i of all three lists describes the same poem.
		assertEquals(List.of("李白", "李白", "孟浩然", "孟浩然"), data.get(1));
		assertEquals("春眠不觉晓，处处闻啼鸟。\n夜来风雨声，花落知多少。", ((List) data.get(2)).get(2));
	}

	@Test
	@Config(qualifiers = "zh-rTW")
	public void taiwanLocaleShowsTheTraditionalData() {
		DetailActivity poem = tap(tap(start(), 0, MyListActivity.class), 0, DetailActivity.class);
		assertEquals("靜夜思", text(poem, R.id.tv_title));
		assertTrue(text(poem, R.id.tv_c_title).startsWith("床前明月光，疑是地上霜。\n舉頭望明月"));
	}

	@Test
	public void backOnTheMainScreenLeavesAndReleasesTheData() {
		PrimaryPoemActivity activity = start();
		ArrayList data = UrlUtil.getXMLData();
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
		// Destroying the main screen must drop the cached data, so the next getXMLData parses
		// afresh and returns a different list object.
		main.destroy();
		assertNotSame(data, UrlUtil.getXMLData());
	}

	@Test
	public void tappedPoetListsItsTitlesAndArrowsStepBetweenPoets() {
		MyListActivity list = tap(start(), 1, MyListActivity.class);
		assertEquals("小学古诗 - 孟浩然", list.getTitle().toString());
		assertEquals(List.of("春晓", "宿建德江"), texts(list));

		// Row 1 opened the second poet, which is the last tag. The right arrow therefore only
		// toasts and leaves the rows as they were, while the left arrow steps to tag 0 and a
		// second left hits the first-chapter toast.
		click(list, R.id.rl_daohang_right);
		assertEquals(list.getString(R.string.string_last_chapter_tip), ShadowToast.getTextOfLatestToast());
		assertEquals(List.of("春晓", "宿建德江"), texts(list));

		click(list, R.id.rl_daohang_left);
		assertEquals("小学古诗 - 李白", list.getTitle().toString());
		assertEquals(List.of("静夜思", "望庐山瀑布"), texts(list));
		click(list, R.id.rl_daohang_left);
		assertEquals(list.getString(R.string.string_first_chapter_tip), ShadowToast.getTextOfLatestToast());

		// Stepping right again puts the list back on the second poet, so row 1 opens that poet's
		// second poem. Its body text ends with three extra newlines.
		click(list, R.id.rl_daohang_right);
		DetailActivity poem = tap(list, 1, DetailActivity.class);
		assertEquals("小学古诗 - 孟浩然", poem.getTitle().toString());
		assertEquals("宿建德江", text(poem, R.id.tv_title));
		assertEquals("作者：孟浩然", text(poem, R.id.tv_author));
		assertEquals("移舟泊烟渚，日暮客愁新。\n野旷天低树，江清月近人。\n\n\n", text(poem, R.id.tv_c_title));
	}

	@Test
	public void backAndMiddleLabelCloseTheListAndPoemScreens() {
		MyListActivity list = tap(start(), 0, MyListActivity.class);
		DetailActivity poem = tap(list, 0, DetailActivity.class);
		click(poem, R.id.rl_daohang_middle);
		assertTrue(poem.isFinishing());
		click(list, R.id.rl_daohang_middle);
		assertTrue(list.isFinishing());
		// Fresh screens from the same main controller check that the back key, not only the middle
		// label, finishes each screen.
		for (Activity screen : List.of(tap(main.get(), 0, MyListActivity.class), tap(list, 0, DetailActivity.class))) {
			screen.onBackPressed();
			assertTrue(screen.isFinishing());
		}
	}

	private DetailActivity openFirstPoem() {
		return tap(tap(start(), 0, MyListActivity.class), 0, DetailActivity.class);
	}

	@Test
	public void arrowsStepThroughThePoetsPoems() {
		DetailActivity poem = openFirstPoem();
		// Row 0 is its poet's first poem, so left only toasts. That poet has two poems, so after
		// one step right, a second right toasts and keeps the title.
		click(poem, R.id.rl_daohang_left);
		assertEquals(poem.getString(R.string.string_first_document_tip), ShadowToast.getTextOfLatestToast());
		click(poem, R.id.rl_daohang_right);
		assertEquals("望庐山瀑布", text(poem, R.id.tv_title));
		assertTrue(text(poem, R.id.tv_c_title).startsWith("日照香炉生紫烟"));
		click(poem, R.id.rl_daohang_right);
		assertEquals(poem.getString(R.string.string_last_document_tip), ShadowToast.getTextOfLatestToast());
		assertEquals("望庐山瀑布", text(poem, R.id.tv_title));
		click(poem, R.id.rl_daohang_left);
		assertEquals("静夜思", text(poem, R.id.tv_title));
		assertEquals("作者：李白", text(poem, R.id.tv_author));
	}

	@Test
	public void fontChoiceResizesAtOnceAndIsKept() {
		DetailActivity poem = openFirstPoem();
		// 16 is the default body size. Choice 3 gives 26 for the author line, and the menu's font
		// dialog then marks item 3 as chosen. A newly opened poem screen's title reads 28, which
		// shows the choice outlives the screen.
		assertEquals(16f, ((TextView) poem.findViewById(R.id.tv_c_title)).getTextSize(), 0);
		click(poem, R.id.rl_set1tv);
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(3);
		assertEquals(26f, ((TextView) poem.findViewById(R.id.tv_author)).getTextSize(), 0);
		shadowOf(poem).clickMenuItem(Menu.FIRST);
		assertEquals(3, ShadowAlertDialog.getLatestAlertDialog().getListView().getCheckedItemPosition());
		assertEquals(28f, ((TextView) openFirstPoem().findViewById(R.id.tv_title)).getTextSize(), 0);
	}

	/**
	 * Night mode means a black background with white text, and day mode is the reverse.
	 */
	private static void assertNight(DetailActivity poem, boolean night) {
		assertEquals(night ? Color.BLACK : Color.WHITE,
				((ColorDrawable) poem.findViewById(R.id.rl_main).getBackground()).getColor());
		assertEquals(night ? Color.WHITE : Color.BLACK, ((TextView) poem.findViewById(R.id.tv_c_title)).getCurrentTextColor());
	}

	@Test
	public void modeChoiceRecoloursAtOnceAndIsKept() {
		DetailActivity poem = openFirstPoem();
		assertNight(poem, false);
		click(poem, R.id.rl_set2tv);
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		assertNight(poem, true);
		// A second poem screen opened afterwards starts dark, so the mode is stored; the menu
		// route then sets item 0 and restores day.
		assertNight(openFirstPoem(), true);
		shadowOf(poem).clickMenuItem(Menu.FIRST + 1);
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		assertNight(poem, false);
	}

	@Test
	public void shareSendsTheShownPoem() {
		DetailActivity poem = openFirstPoem();
		// After one step right, the chooser's send intent must carry the second poem's title as
		// subject and exactly the shown body text.
		click(poem, R.id.rl_daohang_right);
		click(poem, R.id.rl_set3tv);
		Intent chooser = shadowOf(poem).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals("望庐山瀑布", send.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals(text(poem, R.id.tv_c_title), send.getStringExtra(Intent.EXTRA_TEXT));
		// Menu.FIRST + 2 is the menu route to the same share.
		shadowOf(poem).clickMenuItem(Menu.FIRST + 2);
		assertEquals(Intent.ACTION_CHOOSER, shadowOf(poem).getNextStartedActivity().getAction());
	}

	@Test
	public void aboutOpensFromLabelAndMenuAndOkClosesIt() {
		DetailActivity poem = openFirstPoem();
		click(poem, R.id.rl_set4tv);
		// The label opens its dialog first and the menu second, so shown dialogs 0 and 1 are
		// checked in that order.
		shadowOf(poem).clickMenuItem(Menu.FIRST + 3);
		for (int i = 0; i < 2; i++) {
			AlertDialog about = (AlertDialog) ShadowAlertDialog.getShownDialogs().get(i);
			assertEquals(poem.getString(R.string.string_about_dialog_msg), shadowOf(about).getMessage().toString());
			about.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
			// Idling the main looper lets the dismiss from the OK listener take effect before
			// isShowing is read.
			shadowOf(Looper.getMainLooper()).idle();
			assertFalse(about.isShowing());
		}
	}
}
