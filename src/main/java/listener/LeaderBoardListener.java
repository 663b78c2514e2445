package listener;

import com.appx.core.model.TopScorerModel;

import java.util.List;

/** A leaderboard reload under way, then its top scorers, best first (empty when none could be had). */
public interface LeaderBoardListener {
    void showLoader();

    void showLeaderBoard(List<TopScorerModel> scorers);
}
