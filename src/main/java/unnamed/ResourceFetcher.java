package unnamed;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

/** Glide's DataFetcher as LocalDataFetcher implements it (cleanup written close2). */
public interface ResourceFetcher {
    Class getDataClass();

    void close2();

    void cancel();

    DataSource getDataSource();

    void loadData(Priority priority, FetchCallback callback);
}
