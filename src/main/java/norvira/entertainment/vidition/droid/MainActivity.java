/*
 * Runs a touch game in three modes recorded in the shared Data.mode: image selection, where
 * horizontal swipes cycle the background through Data.largeImages; a short countdown; and timed
 * play. The Timer threads only post Messages, and the two Handlers make every view change on the
 * thread that built the activity. mTimer ticks every 50 ms and lowers frameIndex, while upward
 * swipes on skirtImage raise it. During play sTimer ticks every 100 ms, counting time up and
 * timeTouch down; when timeTouch drops below zero the game ends once, stores time in RankData and
 * moves to the rank screen.
 */
package norvira.entertainment.vidition.droid;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import java.util.Timer;
import java.util.TimerTask;

import norvira.entertainment.vidition.droid.data.Data;
import norvira.entertainment.vidition.droid.data.RankData;

/**
 * This is the main activity of the game. Display the main game thing and deal
 * with user touching screen action.
 */
public class MainActivity extends Activity {
	private final static String TAG = "MainActivity";

	private View mainView;// The content view
	private View startButton;
	private Button timerButton;
	private ImageButton skirtImage;
	private ImageButton timerImage;

	/**
	 * Positions saved on ACTION_DOWN and compared on ACTION_UP to tell the swipe direction.
	 */
	private float mouseXPositionCache;
	private float mouseYPositionCache;
	/**
	 * Frame of Data.smallImages[Data.current] shown on skirtImage, kept between 0 and
	 * Data.maxFrameIndex[Data.current].
	 */
	private int frameIndex = 0;// animation index
	private int state = 0;
	private int touchTimes = 50;
	/**
	 * Stays true until the game-over message is sent, so it is sent only once and the counters
	 * then freeze.
	 */
	private boolean unsent = true;
	private int animationFrame = 0;
	/**
	 * Elapsed 100 ms game ticks; this is the score stored in RankData.
	 */
	private int time;
	/**
	 * Ticks left before game over: starts at 100, drops one per tick and gains one per finger
	 * release on skirtImage.
	 */
	private int timeTouch = 100;

	final static private int MODE_IMAGE_SELECT = 0;
	final static private int MODE_GAME = 1;
	final static private int MODE_ANIMATION = 2;

	private Timer mTimer, sTimer;
	private Timer animationTimer;

	private final int MENU_HELP = 0;
	private final int MENU_RANK = 1;
	private final int MENU_ABOUT = 2;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		this.setContentView(R.layout.main);
		setViews();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		menu.add(Menu.NONE, MENU_HELP, Menu.NONE, R.string.menu_help)
				.setIcon(R.drawable.help);
		menu.add(Menu.NONE, MENU_RANK, Menu.NONE, R.string.menu_rank)
				.setIcon(R.drawable.rank);
		menu.add(Menu.NONE, MENU_ABOUT, Menu.NONE, R.string.menu_about)
				.setIcon(R.drawable.rank);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case MENU_HELP:
			// Each choice finishes this screen before opening the next, which is why the other
			// screens start a new MainActivity to come back.
			this.finish();
			this.startActivity(new Intent(MainActivity.this, HelpActivity.class));
			break;
		case MENU_RANK:
			this.finish();
			this.startActivity(new Intent(MainActivity.this, RankActivity.class));
			break;
		case MENU_ABOUT:
			this.finish();
			this.startActivity(new Intent(MainActivity.this, InfoActivity.class));
			break;
		default:
			break;
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Binds views and listeners, starts the 50 ms frame timer at once, and shows only the start
	 * button, matching image-selection mode.
	 */
	private void setViews() {
		this.mainView = findViewById(R.id.layout_main);
		this.startButton = findViewById(R.id.button_start);
		this.timerButton = findViewById(R.id.text_timer);
		this.skirtImage = findViewById(R.id.image_skirt);
		this.timerImage = findViewById(R.id.image_timer);

		this.animationTimer = new Timer();
		this.mTimer = new Timer();
		this.sTimer = new Timer();

		this.startButton.setOnClickListener(startClickListener);
		this.skirtImage.setOnTouchListener(mTouchListener);

		this.mTimer.schedule(mTask, 0, 50);

		Data.mode = MODE_IMAGE_SELECT;
		this.startButton.setVisibility(View.VISIBLE);
		this.timerButton.setVisibility(View.INVISIBLE);
		this.timerImage.setVisibility(View.INVISIBLE);
		this.skirtImage.setVisibility(View.INVISIBLE);
	}

	View.OnClickListener startClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			setMode(MODE_ANIMATION);

			// Countdown: m_3 shows now, m_2 at 500 ms, m_1 at 1000 ms, and play begins at 1100 ms;
			// the posted Runnables run on the main thread.
			timerImage.setBackgroundResource(R.drawable.m_3);
			timerImage.postDelayed(new Runnable() {
				@Override
				public void run() {
					timerImage.setBackgroundResource(R.drawable.m_2);
				}
			}, 500);
			timerImage.postDelayed(new Runnable() {
				@Override
				public void run() {
					timerImage.setBackgroundResource(R.drawable.m_1);
				}
			}, 1000);
			timerImage.postDelayed(new Runnable() {
				@Override
				public void run() {
					// A screen destroyed during the countdown has cancelled its timers.
					if (isDestroyed()) {
						return;
					}
					setMode(MODE_GAME);
					// Game ticks start only here, so time counts from the end of the countdown.
					sTimer.schedule(new TimerTask() {
						@Override
						public void run() {
							Message message = new Message();
							message.what = 2;
							mHandler.sendMessage(message);
						}
					}, 0, 100);
				}
			}, 1100);
		}
	};

	/**
	 * Receives sTimer ticks as what 2 and updates the clock text on the thread that built the
	 * activity, not on the timer thread.
	 */
	final Handler mHandler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1: {
				timerImage.setBackgroundResource(R.drawable.m_2);
			}
				break;
			case 2: {
				// Example: with no releases, tick 101 takes timeTouch from 0 to -1 and ends the
				// game with time 101; each release adds one more tick.
				if (unsent) {
					time++;
					timeTouch--;
					timerButton.setText("" + time);
				}
				if (timeTouch < 0 && unsent) {
					Message message = new Message();
					message.what = 4;
					handler.sendMessage(message);
					unsent = false;
				}
			}
				break;
			case 3: // step back to the previous background image
			{
				// Adding IMAGE_COUNT before the modulo keeps the index in range: 0 steps back to 8.
				Data.current = (Data.current - 1 + Data.IMAGE_COUNT) % Data.IMAGE_COUNT;
				mainView.setBackgroundResource(Data.largeImages[Data.current]);
				mainView.postInvalidate();
			}
			default:
				break;
			}
			super.handleMessage(msg);
		}
	};

	/**
	 * Play input on skirtImage; returning false leaves the event to the view's own handling as
	 * well.
	 */
	View.OnTouchListener mTouchListener = new View.OnTouchListener() {
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN: {
				mouseYPositionCache = event.getY();
			}
				break;
			case MotionEvent.ACTION_UP: {
				// Every release counts, swipe or not, and lengthens the game by one tick.
				timeTouch++;
				// An upward swipe, released above where it was pressed, raises the frame by five.
				if (event.getY() < mouseYPositionCache) {
					frameIndex += 5;
					// Example: with frameIndex 8 and a maximum of 10, the sum 13 is clamped to 10.
					frameIndex = (frameIndex > Data.maxFrameIndex[Data.current]) ? Data.maxFrameIndex[Data.current]
							: frameIndex;
					Log.i(TAG, mouseYPositionCache + "" + event.getY());
				}
			}
				break;
			default:
				break;
			}
			return false;
		}
	};

	/**
	 * Runs on the timer thread every 50 ms and hands the frame step to handler.
	 */
	TimerTask mTask = new TimerTask() {
		@Override
		public void run() {
			Message message = new Message();
			message.what = 1;
			handler.sendMessage(message);
		}
	};

	final Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1: {
				// Frames fall back one step per tick and stop at 0, so an image left alone returns
				// to its first frame.
				if (frameIndex > 0) {
					frameIndex -= 1;
					skirtImage
							.setBackgroundResource(Data.smallImages[Data.current][frameIndex]);
				}
			}
				break;
			case 4: // inform user the game is over
			{
				// Not cancelable, so only OK leaves, finishing this screen and opening the rank
				// screen.
				new AlertDialog.Builder(MainActivity.this)
						.setTitle("Information").setMessage("Game Over!")
						.setCancelable(false)
						.setPositiveButton("OK", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								MainActivity.this.finish();
								MainActivity.this.startActivity(new Intent(
										MainActivity.this, RankActivity.class));
							}
						}).create().show();
				// RankData.rankList is used as a ring of nine slots: the index advances first and
				// wraps from 8 to 0, overwriting the slot written nine games earlier.
				RankData.index = (RankData.index + 1) % 9;
				RankData.rankList[RankData.index] = time;
			}
			default:
				break;
			}
			super.handleMessage(msg);
		}
	};

	/**
	 * Only in image-selection mode: a release right of the press point shows the next image, left
	 * of it the previous, wrapping at both ends; a release at the same x changes nothing.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (Data.mode == MODE_IMAGE_SELECT) {
			Log.i("onTouchEvent", "" + Data.mode);
			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN: {
				mouseXPositionCache = event.getX();
			}
				break;
			case MotionEvent.ACTION_UP: {
				if (event.getX() > mouseXPositionCache) {
					Data.current = (Data.current + 1) % Data.IMAGE_COUNT;
					mainView.setBackgroundResource(Data.largeImages[Data.current]);
				} else if (event.getX() < mouseXPositionCache) {
					Data.current = (Data.current - 1 + Data.IMAGE_COUNT) % Data.IMAGE_COUNT;
					mainView.setBackgroundResource(Data.largeImages[Data.current]);
				}
			}
				break;
			default:
				break;
			}
		}
		return super.onTouchEvent(event);
	}

	@Override
	protected void onRestart() {
		// Redraws from the shared Data.current so the screen matches the chosen image, with the
		// small image reset to frame 0.
		this.mainView.setBackgroundResource(Data.largeImages[Data.current]);
		this.skirtImage
				.setBackgroundResource(Data.smallImages[Data.current][0]);
		super.onRestart();
	}

	@Override
	protected void onResume() {
		// Same redraw as onRestart, so the images are also set whenever the screen comes to the
		// front.
		this.mainView.setBackgroundResource(Data.largeImages[Data.current]);
		this.skirtImage
				.setBackgroundResource(Data.smallImages[Data.current][0]);
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		// Timer threads would outlive this screen and keep posting to it, so they stop with it.
		this.mTimer.cancel();
		this.sTimer.cancel();
		this.animationTimer.cancel();
		super.onDestroy();
	}

	/**
	 * Sets Data.mode and the visible views for the given mode, then redraws both images from
	 * Data.current with the small image at frame 0; an unknown mode changes nothing.
	 */
	private void setMode(int mode) {
		switch (mode) {
		case MODE_IMAGE_SELECT: {
			Data.mode = MODE_IMAGE_SELECT;
			this.startButton.setVisibility(View.VISIBLE);
			this.timerButton.setVisibility(View.INVISIBLE);
			this.timerImage.setVisibility(View.INVISIBLE);
			this.skirtImage.setVisibility(View.INVISIBLE);

			this.mainView.setBackgroundResource(Data.largeImages[Data.current]);
			this.skirtImage
					.setBackgroundResource(Data.smallImages[Data.current][0]);
		}
			break;
		case MODE_ANIMATION: {
			Data.mode = MODE_ANIMATION;
			// The countdown shows only timerImage; the start button hides so play cannot be
			// started twice.
			this.startButton.setVisibility(View.INVISIBLE);
			this.timerButton.setVisibility(View.INVISIBLE);
			this.timerImage.setVisibility(View.VISIBLE);
			this.skirtImage.setVisibility(View.INVISIBLE);

			this.mainView.setBackgroundResource(Data.largeImages[Data.current]);
			this.skirtImage
					.setBackgroundResource(Data.smallImages[Data.current][0]);
		}
			break;
		case MODE_GAME: {
			Data.mode = MODE_GAME;
			this.startButton.setVisibility(View.INVISIBLE);
			this.timerButton.setVisibility(View.VISIBLE);
			this.timerImage.setVisibility(View.INVISIBLE);
			this.skirtImage.setVisibility(View.VISIBLE);

			this.mainView.setBackgroundResource(Data.largeImages[Data.current]);
			this.skirtImage
					.setBackgroundResource(Data.smallImages[Data.current][0]);
		}
			break;
		default:
			break;
		}

	}
}
