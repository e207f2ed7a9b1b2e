/*
 * Nine static scores, all 0 until set; RankActivity sorts them in place.
 */
package norvira.entertainment.vidition.droid.data;

public class RankData {

	public static int[] rankList = new int[9];
	public static int index = 0;
}
