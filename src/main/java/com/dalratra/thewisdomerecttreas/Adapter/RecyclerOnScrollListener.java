/*
 * Watches a RecyclerView's scrolling and calls loadMore when two things hold: the last completely
 * visible item is the layout manager's last item, and the latest scroll step moved the content
 * upward. onScrolled records the direction of each scroll step. onScrollStateChanged checks the
 * bottom position against that direction on every state change, not only when scrolling stops.
 */
package com.dalratra.thewisdomerecttreas.Adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerOnScrollListener extends RecyclerView.OnScrollListener {

    private LinearLayoutManager layoutManager;
    private LoadMoreData loadMoreData;
    private boolean isSlidingUpward = false;

    public RecyclerOnScrollListener(LinearLayoutManager layoutManager, LoadMoreData loadMoreData) {
        this.layoutManager = layoutManager;
        this.loadMoreData = loadMoreData;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // 获取最后一个完全显示的item position
        int lastItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();
        // 判断是否滚动到底部
        if (lastItemPosition == (layoutManager.getItemCount() - 1)
                && isSlidingUpward) {
            loadMoreData.loadMore();
        }
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // A positive dy means the content moved toward its end; onScrollStateChanged uses the last
        // value seen.
        if (dy > 0) {
            // 大于0表示手指向上滑动
            isSlidingUpward = true;
        } else {
            // 小于等于0表示手指向下滑或者不动
            isSlidingUpward = false;
        }
    }

    public interface LoadMoreData {
        void loadMore();
    }
}
