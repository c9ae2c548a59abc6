package cn.evriren.environmentuser.common;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.evriren.environmentuser.R;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.utils.SuperRecyclerViewUtils;

/**
 * A title screen holding one list: the content layout must have a RecyclerView with id
 * recycler_view. The subclass supplies the adapter and the request; item clicks come to
 * onItemClick.
 */
public abstract class BaseRecyclerViewActivity extends BaseTitleActivity implements OnItemClickListener {
    protected CommonQuickAdapter mAdapter;

    /**
     * Sets mAdapter.
     */
    protected abstract void initAdapter();

    protected abstract SuperRecyclerViewUtils.CallBack initCallBack();

    @Override
    protected void initViewsAndEvents() {
        initAdapter();
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        new SuperRecyclerViewUtils(this, mAdapter, initCallBack()).load();
    }
}
