/*
 * Shows the help layout; its back button closes this screen and opens a new main game screen.
 */
package norvira.entertainment.vidition.droid;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

public class HelpActivity extends Activity {
	private static final String TAG = "HelpActivity";
	private View backView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		this.setContentView(R.layout.help);

		this.backView = findViewById(R.id.button_back);
		this.backView.setOnClickListener(backListener);
	}

	View.OnClickListener backListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// A new MainActivity is started rather than returned to, because the main screen
			// finishes itself before opening this one.
			HelpActivity.this.finish();
			HelpActivity.this.startActivity(new Intent(HelpActivity.this, MainActivity.class));
		}
	};
}
