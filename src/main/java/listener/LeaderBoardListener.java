package listener;

import com.appx.core.model.TopScorerModel;

import java.util.List;

/** Gets a test's top scorers, best first (TestSeriesViewModel.getLeaderBoardList); empty when none could be had. */
public interface LeaderBoardListener {
    void showLeaderBoard(List<TopScorerModel> scorers);
}
