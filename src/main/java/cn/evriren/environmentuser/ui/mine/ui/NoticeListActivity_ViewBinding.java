/*
 * Looks up NoticeListActivity's notice list, page list and page-strip container in the given root;
 * the single-argument form uses the window's decor view. It hooks the two page arrows, iv_reduce
 * and iv_add, to onViewClicked through debouncing listeners. unbind nulls the three fields and
 * detaches both listeners, and throws IllegalStateException on a second call.
 */
package cn.evriren.environmentuser.ui.mine.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.evriren.environmentuser.R;

/**
 * Binds the notice list, the page strip and the two page arrows. rv_notice goes into the field
 * rvMessage.
 */
public class NoticeListActivity_ViewBinding implements Unbinder {
  private NoticeListActivity target;

  private View ivReduceView;

  private View ivAddView;

  public NoticeListActivity_ViewBinding(NoticeListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NoticeListActivity_ViewBinding(final NoticeListActivity target, View source) {
    this.target = target;

    View view;
    target.rvMessage = Utils.findRequiredViewAsType(source, R.id.rv_notice, "field 'rvMessage'", RecyclerView.class);
    target.rvPage = Utils.findRequiredViewAsType(source, R.id.rv_page, "field 'rvPage'", RecyclerView.class);
    // llPage is bound as a plain View with no cast, so any view type may carry the id ll_page.
    target.llPage = Utils.findRequiredView(source, R.id.ll_page, "field 'llPage'");
    // Both arrows share onViewClicked, which tells them apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.iv_reduce, "method 'onViewClicked'");
    ivReduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add, "method 'onViewClicked'");
    ivAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NoticeListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled first, so a repeated unbind fails at the check above rather than on the
    // fields.
    this.target = null;

    target.rvMessage = null;
    target.rvPage = null;
    target.llPage = null;

    ivReduceView.setOnClickListener(null);
    ivReduceView = null;
    ivAddView.setOnClickListener(null);
    ivAddView = null;
  }
}
