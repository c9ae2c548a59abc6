package cn.evriren.environmentuser.widget.rv;

import android.view.View;

/**
 * Click on one item of a list; position is its adapter position.
 */
public interface OnItemClickListener {
    void onItemClick(View view, int position);
}
