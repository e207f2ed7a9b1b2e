/*
 * Drives the app through Robolectric as a user would: each test launches the launcher activity
 * found through the package manager, clicks or swipes its views, then checks which drawable backs
 * a view, what text shows, the static fields in Data and RankData, and which screen is started
 * next. @Before resets those static fields, and every main screen that launch() creates is
 * recorded so @After can take it through to destroy. The countdown runs on looper time, so idleFor
 * drives it. Ticks from the real-time threads are waited out with runUntil.
 */
package norvira.entertainment.vidition.droid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import norvira.entertainment.vidition.droid.data.Data;
import norvira.entertainment.vidition.droid.data.RankData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;

/**
 * The app's jobs, each from MainActivity's start. MainActivity's timers tick in real
 * time on their own threads and post to its handlers, so the tests wait for them and run the main
 * looper; the state in data/ is static, so each test starts from clean state and destroys the main
 * screens it started, as the system does, which stops their timers.
 */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
	private final List<ActivityController<MainActivity>> started = new ArrayList<>();

	@Before
	public void cleanState() {
		// These fields are static and outlive each test in the same JVM, so a chosen set or saved
		// score would otherwise leak into the next test.
		Data.current = 0;
		// Zeroes whichever array is current in place, including one that an earlier test swapped
		// in.
		Arrays.fill(RankData.rankList, 0);
		RankData.index = 0;
	}

	@After
	public void destroyMainScreens() {
		for (ActivityController<MainActivity> controller : started) {
			// Follows the system's lifecycle order; per the class comment, destroying is what
			// stops the timers.
			controller.pause().stop().destroy();
		}
		started.clear();
	}

	/** Starts the app's launcher activity, as the launcher does. */
	private MainActivity launch() {
		// Resolving the manifest's launcher entry, rather than naming MainActivity directly, makes
		// the test fail if another activity becomes the launcher.
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager()
				.queryIntentActivities(launcher, 0).get(0).activityInfo;
		assertEquals(MainActivity.class.getName(), info.name);
		// setup() takes the screen through create, start and resume, so it is interactive when
		// returned.
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
				launcher.setClassName(info.packageName, info.name)).setup();
		started.add(controller);
		return controller.get();
	}

	private static int drawn(View view) {
		// Reports the resource id the background was inflated from, which is how the tests tell
		// which image is on screen.
		return shadowOf(view.getBackground()).getCreatedFromResId();
	}

	private static void swipe(View view, float fromX, float fromY, float toX, float toY) {
		// Sends only down and up with no moves between, so the handler sees just the two end
		// points.
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, toX, toY, 0));
	}

	private static void swipeScreen(Activity activity, float fromX, float toX) {
		// Calls the activity's own onTouchEvent, which reaches its screen-wide handler. Only x
		// varies; y is fixed at 100.
		activity.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, fromX, 100, 0));
		activity.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, toX, 100, 0));
	}

	/** Runs the main looper one message at a time, as the timers' real-time ticks come, until done. */
	private static void runUntil(BooleanSupplier done) throws InterruptedException {
		// Has a 20 s deadline, so a tick that never comes fails the test instead of hanging it.
		long end = System.currentTimeMillis() + 20000;
		while (!done.getAsBoolean()) {
			assertTrue("timed out", System.currentTimeMillis() < end);
			// When the looper is idle the next tick is still on its way from another thread, so
			// the loop sleeps briefly. Otherwise it runs exactly one message and rechecks, which
			// catches a frame that is shown only for a moment.
			if (shadowOf(Looper.getMainLooper()).isIdle()) {
				Thread.sleep(5);
			} else {
				shadowOf(Looper.getMainLooper()).runOneTask();
			}
		}
	}

	private static void startGame(MainActivity activity) {
		activity.findViewById(R.id.button_start).performClick();
		// 1100 ms outlasts the countdown, which per startCountsDownThenPlays reaches play between
		// 1000 and 1100 ms.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
	}

	private static Intent assertNextStarted(Activity from, Class<?> screen) {
		// Starting the next screen should finish the current one. getNextStartedActivity then
		// returns the intent it sent.
		assertTrue(from.isFinishing());
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		return intent;
	}

	/** Opens a screen as the main screen's options menu does. */
	private Activity open(MainActivity main, int item, Class<? extends Activity> screen) {
		// The menu is filled by the activity's own onCreateOptionsMenu. Items 0, 1 and 2 lead to
		// help, rank and about in the tests below.
		Menu menu = new RoboMenu(main);
		main.onCreateOptionsMenu(menu);
		main.onOptionsItemSelected(menu.getItem(item));
		// Builds the new screen from the exact intent the main screen sent.
		return Robolectric.buildActivity(screen, assertNextStarted(main, screen)).setup().get();
	}

	@Test
	public void launchOpensImageSelectMode() {
		MainActivity activity = launch();
		assertEquals(View.VISIBLE, activity.findViewById(R.id.button_start).getVisibility());
		assertEquals(View.INVISIBLE, activity.findViewById(R.id.text_timer).getVisibility());
		assertEquals(View.INVISIBLE, activity.findViewById(R.id.image_timer).getVisibility());
		assertEquals(View.INVISIBLE, activity.findViewById(R.id.image_skirt).getVisibility());
		assertEquals(R.drawable.girl1, drawn(activity.findViewById(R.id.layout_main)));
	}

	@Test
	public void swipesBrowseTheSets() {
		MainActivity activity = launch();
		View main = activity.findViewById(R.id.layout_main);
		// A left-to-right swipe (x 10 to 200) steps forward to the next set; the reverse steps
		// back.
		swipeScreen(activity, 10, 200);
		assertEquals(R.drawable.girl2, drawn(main));
		swipeScreen(activity, 200, 10);
		assertEquals(R.drawable.girl1, drawn(main));
	}

	@Test
	public void swipesWrapRoundTheNineOnlyInImageSelectMode() {
		MainActivity activity = launch();
		View main = activity.findViewById(R.id.layout_main);
		// Stepping back from set 0 wraps to index 8, the last of nine, and stepping forward from 8
		// wraps to 0.
		swipeScreen(activity, 200, 10);
		assertEquals(8, Data.current);
		assertEquals(R.drawable.girl9, drawn(main));
		swipeScreen(activity, 10, 200);
		assertEquals(0, Data.current);
		// A swipe with no horizontal travel leaves the set unchanged.
		swipeScreen(activity, 50, 50);
		assertEquals(0, Data.current);
		// Once start is clicked, screen swipes are ignored both during the countdown and after
		// play begins.
		activity.findViewById(R.id.button_start).performClick();
		swipeScreen(activity, 10, 200);
		assertEquals(0, Data.current);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
		swipeScreen(activity, 10, 200);
		assertEquals(0, Data.current);
		assertEquals(R.drawable.girl1, drawn(main));
	}

	@Test
	public void startCountsDownThenPlays() throws InterruptedException {
		MainActivity activity = launch();
		View start = activity.findViewById(R.id.button_start);
		View countdown = activity.findViewById(R.id.image_timer);
		TextView timer = activity.findViewById(R.id.text_timer);
		View skirt = activity.findViewById(R.id.image_skirt);
		start.performClick();
		assertEquals(View.INVISIBLE, start.getVisibility());
		assertEquals(View.VISIBLE, countdown.getVisibility());
		assertEquals(R.drawable.m_3, drawn(countdown));
		// Each countdown image stays for 500 ms of looper time.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
		assertEquals(R.drawable.m_2, drawn(countdown));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
		assertEquals(R.drawable.m_1, drawn(countdown));
		assertEquals(View.INVISIBLE, timer.getVisibility());
		// By 1100 ms, past the 1000 ms mark, the countdown image gives way to the timer and the
		// animated view.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		assertEquals(View.INVISIBLE, countdown.getVisibility());
		assertEquals(View.VISIBLE, timer.getVisibility());
		assertEquals(View.VISIBLE, skirt.getVisibility());
		assertEquals(R.drawable.girl1_0, drawn(skirt));
		// The timer text is posted from a real-time thread, so the test waits for "3" instead of
		// advancing the clock.
		runUntil(() -> "3".equals(timer.getText().toString()));
	}

	@Test
	public void upwardSwipesMoveTheAnimationOnFiveFramesUpToTheCap() throws InterruptedException {
		MainActivity activity = launch();
		View skirt = activity.findViewById(R.id.image_skirt);
		startGame(activity);
		// A downward swipe (y 20 to 150) comes first. The result shows it adds nothing: after the
		// one upward swipe the frame lands on 4.
		swipe(skirt, 50, 20, 50, 150);
		swipe(skirt, 50, 150, 50, 20);
		runUntil(() -> drawn(skirt) != R.drawable.girl1_0);
		assertEquals(R.drawable.girl1_4, drawn(skirt));
		// Waits until the animation winds back to frame 0 before sending the next batch.
		runUntil(() -> drawn(skirt) == R.drawable.girl1_0);
		// Eleven upward swipes at five frames each would give 55, past the last frame, so the
		// animation stops at the cap of 49.
		for (int i = 0; i < 11; i++) {
			swipe(skirt, 50, 150, 50, 20);
		}
		runUntil(() -> drawn(skirt) != R.drawable.girl1_0);
		assertEquals(R.drawable.girl1_49, drawn(skirt));
	}

	@Test
	public void everySetWindsBackFromItsCapToFrameZero() throws InterruptedException {
		// Data.current is not reset between iterations, so each new screen opens on the set the
		// last one chose.
		for (int set = 0; set < Data.IMAGE_COUNT; set++) {
			// The chosen set outlives the screen: each new one goes on from the last.
			MainActivity activity = launch();
			if (set > 0) {
				swipeScreen(activity, 10, 200);
			}
			assertEquals(Data.largeImages[set], drawn(activity.findViewById(R.id.layout_main)));
			View skirt = activity.findViewById(R.id.image_skirt);
			startGame(activity);
			// Ten upward swipes, then the test waits for the animation to leave frame 0 and come
			// back to it.
			for (int i = 0; i < 10; i++) {
				swipe(skirt, 50, 150, 50, 20);
			}
			int first = Data.smallImages[set][0];
			runUntil(() -> drawn(skirt) != first);
			runUntil(() -> drawn(skirt) == first);
			// Destroying here leaves only one main screen's timers running at a time.
			destroyMainScreens();
		}
	}

	@Test
	public void gameOverSavesTheScoreAndOpensTheRanking() throws InterruptedException {
		// Puts the save position at slot 8 with an old score of 7 there.
		RankData.index = 8;
		RankData.rankList[8] = 7;
		MainActivity activity = launch();
		startGame(activity);
		View skirt = activity.findViewById(R.id.image_skirt);
		// Three swipes with no movement at all.
		for (int i = 0; i < 3; i++) {
			swipe(skirt, 50, 20, 50, 20);
		}
		runUntil(() -> ShadowDialog.getLatestDialog() != null);
		// Waits a further 300 ms of real time and drains the looper, so a second dialog posted
		// late would be counted.
		Thread.sleep(300);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, ShadowDialog.getShownDialogs().size());
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals("Game Over!", shadowOf(dialog).getMessage().toString());
		assertFalse(shadowOf(dialog).isCancelable());
		// With the index at 8, the new score goes into slot 0, and slot 8 keeps its 7.
		assertEquals(104, RankData.rankList[0]);
		assertEquals(7, RankData.rankList[8]);
		// The timer text shows the same saved score.
		assertEquals("104", ((TextView) activity.findViewById(R.id.text_timer)).getText().toString());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertNextStarted(activity, RankActivity.class);
	}

	@Test
	public void rankingListsScoresHighestFirstAndGoesBack() {
		// Covers ties (two 12s) and zero entries.
		RankData.rankList = new int[] { 5, 0, 12, 3, 12, 40, 0, 7, 1 };
		Activity rank = open(launch(), 1, RankActivity.class);
		int[] sorted = { 40, 12, 12, 7, 5, 3, 1, 0, 0 };
		int[] ids = { R.id.rank1, R.id.rank2, R.id.rank3, R.id.rank4, R.id.rank5, R.id.rank6, R.id.rank7,
				R.id.rank8, R.id.rank9 };
		for (int i = 0; i < 9; i++) {
			// Each row reads its zero-based position, a fixed run of spaces, then the score,
			// sorted highest first.
			assertEquals(i + "              " + sorted[i],
					((TextView) rank.findViewById(ids[i])).getText().toString());
		}
		rank.findViewById(R.id.button_back).performClick();
		assertNextStarted(rank, MainActivity.class);
	}

	@Test
	public void menuOpensHelpRankAndAbout() throws InterruptedException {
		// Each call launches a fresh main screen, because open finishes the one it used.
		open(launch(), 0, HelpActivity.class);
		open(launch(), 1, RankActivity.class);
		open(launch(), 2, InfoActivity.class);
		// Left mid-countdown and destroyed, a main screen neither plays on nor posts any more ticks.
		MainActivity main = launch();
		// Leaves in the middle of the countdown.
		main.findViewById(R.id.button_start).performClick();
		open(main, 0, HelpActivity.class);
		destroyMainScreens();
		// After destroying, the test advances looper time past the countdown and waits 300 ms of
		// real time. The looper must still be idle, meaning nothing more was posted.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
		Thread.sleep(300);
		assertTrue(shadowOf(Looper.getMainLooper()).isIdle());
	}

	@Test
	public void helpBackOpensAFreshMainScreen() {
		Activity help = open(launch(), 0, HelpActivity.class);
		// Back from help starts a new main screen instead of returning to an old one.
		help.findViewById(R.id.button_back).performClick();
		assertNextStarted(help, MainActivity.class);
	}

	@Test
	public void aboutBackOpensAFreshMainScreen() {
		Activity about = open(launch(), 2, InfoActivity.class);
		// Back from about likewise starts a new main screen.
		about.findViewById(R.id.button_back).performClick();
		assertNextStarted(about, MainActivity.class);
	}
}
