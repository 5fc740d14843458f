// Stand-in for SmartRefreshLayout 1.0.x (no registry serves it), written from the app's calls.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreater;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreater;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

/**
 * Holds one content view. A pull down at the top of the content (or autoRefresh) starts a refresh,
 * a pull up at its end starts a load-more; each shows the header or footer and calls its listener
 * until finishRefresh / finishLoadmore.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout, RefreshKernel {
    private static DefaultRefreshHeaderCreater sHeaderCreater;
    private static DefaultRefreshFooterCreater sFooterCreater;

    private RefreshHeader mRefreshHeader;
    private RefreshFooter mRefreshFooter;
    private OnRefreshListener mRefreshListener;
    private OnLoadmoreListener mLoadmoreListener;
    private boolean mEnableRefresh = true;
    private RefreshState mState = RefreshState.None;
    private final int mTouchSlop;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private float mDownY;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public static void setDefaultRefreshHeaderCreater(DefaultRefreshHeaderCreater creater) {
        sHeaderCreater = creater;
    }

    public static void setDefaultRefreshFooterCreater(DefaultRefreshFooterCreater creater) {
        sFooterCreater = creater;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        addEdges();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        addEdges();
    }

    private void addEdges() {
        if (mRefreshHeader == null && sHeaderCreater != null) {
            mRefreshHeader = sHeaderCreater.createRefreshHeader(getContext(), this);
            addEdge(mRefreshHeader, Gravity.TOP);
        }
        if (mRefreshFooter == null && sFooterCreater != null) {
            mRefreshFooter = sFooterCreater.createRefreshFooter(getContext(), this);
            addEdge(mRefreshFooter, Gravity.BOTTOM);
        }
    }

    private void addEdge(RefreshInternal edge, int gravity) {
        View view = edge.getView();
        view.setVisibility(GONE);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, gravity));
        edge.onInitialized(this, view.getMinimumHeight(), 0);
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadmoreListener(OnLoadmoreListener listener) {
        mLoadmoreListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnRefreshLoadmoreListener(OnRefreshLoadmoreListener listener) {
        mRefreshListener = listener;
        mLoadmoreListener = listener;
        return this;
    }

    /** Whether a pull down starts a refresh. */
    public SmartRefreshLayout setEnableRefresh(boolean enable) {
        mEnableRefresh = enable;
        return this;
    }

    public RefreshFooter getRefreshFooter() {
        return mRefreshFooter;
    }

    public boolean isRefreshing() {
        return mState == RefreshState.Refreshing;
    }

    public boolean isLoading() {
        return mState == RefreshState.Loading;
    }

    public boolean autoRefresh() {
        return autoRefresh(0);
    }

    public boolean autoRefresh(int delayed) {
        return autoRefresh(delayed, 1f);
    }

    /** Starts a refresh after [delayed] ms, unless one or a load-more is already running. */
    public boolean autoRefresh(int delayed, float dragRate) {
        if (mState != RefreshState.None) return false;
        // This stub ignores dragRate and shows the header at once, while SmartRefreshLayout uses
        // dragRate to set how far the header is pulled down in its animated automatic refresh.
        mHandler.postDelayed(this::startRefresh, delayed);
        return true;
    }

    public SmartRefreshLayout finishRefresh(int delayed) {
        mHandler.postDelayed(() -> finish(RefreshState.Refreshing, mRefreshHeader), delayed);
        return this;
    }

    public SmartRefreshLayout finishLoadmore(int delayed) {
        mHandler.postDelayed(() -> finish(RefreshState.Loading, mRefreshFooter), delayed);
        return this;
    }

    private void startRefresh() {
        if (mState != RefreshState.None) return;
        start(mRefreshHeader, RefreshState.PullDownToRefresh, RefreshState.Refreshing);
        if (mRefreshListener != null) mRefreshListener.onRefresh(this);
    }

    private void startLoadmore() {
        if (mState != RefreshState.None) return;
        start(mRefreshFooter, RefreshState.PullToUpLoad, RefreshState.Loading);
        if (mLoadmoreListener != null) mLoadmoreListener.onLoadmore(this);
    }

    private void start(RefreshInternal edge, RefreshState pulling, RefreshState running) {
        if (edge != null) edge.getView().setVisibility(VISIBLE);
        // This stub jumps straight from the pulling state to the running one, while
        // SmartRefreshLayout passes through release states, such as ReleaseToRefresh, as the
        // finger lets go.
        setState(pulling);
        setState(running);
        if (edge != null) edge.onStartAnimator(this, edge.getView().getHeight(), 0);
    }

    private void finish(RefreshState running, RefreshInternal edge) {
        if (mState != running) return;
        if (edge != null) {
            edge.onFinish(this);
            // This stub hides the edge at once, while SmartRefreshLayout animates the header or
            // footer back out of view after it finishes.
            edge.getView().setVisibility(GONE);
        }
        setState(RefreshState.None);
    }

    private void setState(RefreshState state) {
        RefreshState old = mState;
        mState = state;
        if (mRefreshHeader != null) mRefreshHeader.onStateChanged(this, old, state);
        if (mRefreshFooter != null) mRefreshFooter.onStateChanged(this, old, state);
    }

    /** The first child that is neither header nor footer. */
    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if ((mRefreshHeader == null || child != mRefreshHeader.getView())
                    && (mRefreshFooter == null || child != mRefreshFooter.getView())) return child;
        }
        return null;
    }

    /** -1 for a pull down at the top, 1 for a pull up at the end, 0 for none. */
    private int pull(MotionEvent ev) {
        float dy = ev.getY() - mDownY;
        View content = content();
        if (mState != RefreshState.None || Math.abs(dy) < mTouchSlop) return 0;
        int direction = dy > 0 ? -1 : 1;
        if (content != null && content.canScrollVertically(direction)) return 0;
        return direction == -1 && !mEnableRefresh ? 0 : direction;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) mDownY = ev.getY();
        return (ev.getActionMasked() == MotionEvent.ACTION_MOVE && pull(ev) != 0) || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                return true;
            case MotionEvent.ACTION_UP:
                // This stub acts only when the finger lifts, and it never calls onPullingDown,
                // onPullingUp or the releasing callbacks. SmartRefreshLayout moves the content and
                // the header or footer with the finger during the drag and reports each step to
                // them.
                int pull = pull(ev);
                if (pull == -1) startRefresh();
                if (pull == 1) startLoadmore();
                return true;
            default:
                return true;
        }
    }
}
