/*
 * Shows the nine scores in the static RankData.rankList as a ranking. onCreate binds nine
 * TextViews (rank1 to rank9) and wires the back button. It then sorts the shared array in place
 * from highest to lowest and writes one row per view, so any later reader of rankList also sees it
 * sorted. The back button closes this screen and starts MainActivity.
 */
package norvira.entertainment.vidition.droid;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import norvira.entertainment.vidition.droid.data.RankData;

public class RankActivity extends Activity {
	private final static String TAG = "RankActivity";
	private TextView rankViews[] = new TextView[9];
	private View resetView;
	private View backView;
	
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.rank);
		rankViews[0] = findViewById(R.id.rank1);
		rankViews[1] = findViewById(R.id.rank2);
		rankViews[2] = findViewById(R.id.rank3);
		rankViews[3] = findViewById(R.id.rank4);
		rankViews[4] = findViewById(R.id.rank5);
		rankViews[5] = findViewById(R.id.rank6);
		rankViews[6] = findViewById(R.id.rank7);
		rankViews[7] = findViewById(R.id.rank8);
		rankViews[8] = findViewById(R.id.rank9);
		this.backView = findViewById(R.id.button_back);
		this.backView.setOnClickListener(backListener);
		
		// sort scores in descending order
		for (int i = 0; i < 9; i++) {
			// Each of the nine passes swaps neighbours when the left one is smaller, e.g. [3, 7,
			// 5] becomes [7, 3, 5] and then [7, 5, 3]; j stops at 7 so that j+1 stays inside the
			// array.
			for (int j = 0; j < 8; j++) {
				if (RankData.rankList[j] < RankData.rankList[j+1]){
					int temp = RankData.rankList[j];
					RankData.rankList[j] = RankData.rankList[j+1];
					RankData.rankList[j+1] = temp;
				}
			}
		}
		for (int i = 0; i < 9; i++) {
			// Rows are labelled from 0, so the top score shows as 0, then a fixed run of spaces,
			// then the score.
			rankViews[i].setText("" + i + "              " + RankData.rankList[i]);
		}
	}

	View.OnClickListener backListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			RankActivity.this.finish();
			RankActivity.this.startActivity(new Intent(RankActivity.this, MainActivity.class));
		}
	};
}
