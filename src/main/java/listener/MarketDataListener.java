package listener;

import com.appx.core.model.StockModel;
import com.appx.core.model.TrendingNewsModel;

import java.util.List;

/** Gets the market lists (SensexDataViewModel); null for a list that could not be had. */
public interface MarketDataListener {
    void showSenNifty(List<StockModel> indices);

    void showTopGainers(List<StockModel> gainers);

    void showTopLoosers(List<StockModel> losers);

    void showTrendingNews(List<TrendingNewsModel> news);
}
