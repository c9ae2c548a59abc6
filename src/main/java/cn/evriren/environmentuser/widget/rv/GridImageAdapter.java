/*
 * Shows the items of a list as picture cells, followed by one add cell while the list holds fewer
 * than selectMax items (9 by default). getItemCount and getItemViewType place the add cell at
 * position list.size(). onBindViewHolder uses one layout for both kinds and switches the add and
 * delete views and the click handlers. Picture taps and delete taps go to optional listeners with
 * the holder's adapter position. The add cell calls the listener given to the constructor.
 */
package cn.evriren.environmentuser.widget.rv;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.evriren.environmentuser.R;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * Picture grid: one cell per LocalMedia (local path or http URL), then an add cell while fewer
 * than selectMax pictures are shown. It shows the caller's list itself; the delete listener only
 * reports the position, the caller removes the item and notifies.
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {

    /**
     * Both types share the layout item_grid_image; the type only decides which views and handlers
     * a bound cell gets.
     */
    private static final int TYPE_ADD = 1;
    private static final int TYPE_PICTURE = 2;

    private final LayoutInflater inflater;
    private final onAddPicClickListener addPicClickListener;
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * Changing this does not notify the adapter, so the cell count follows it on the caller's next
     * notify.
     */
    private int selectMax = 9;
    private OnItemClickListener itemClickListener;
    private OnItemDeleteClickListener itemDeleteClickListener;

    public GridImageAdapter(Context context, onAddPicClickListener addPicClickListener) {
        this.inflater = LayoutInflater.from(context);
        this.addPicClickListener = addPicClickListener;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setList(List<LocalMedia> list) {
        // The caller's list object is kept as it is, so the caller's later edits show after it
        // notifies.
        this.list = list;
    }

    public List<LocalMedia> getData() {
        return list;
    }

    /**
     * Position of the picture shown from this path, or -1 if none is.
     */
    public int indexOf(String path) {
        for (int i = 0; i < list.size(); i++) {
            // The first match wins when two items share a path.
            if (list.get(i).getPath().equals(path)) {
                return i;
            }
        }
        return -1;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setOnItemDeleteClickListener(OnItemDeleteClickListener itemDeleteClickListener) {
        this.itemDeleteClickListener = itemDeleteClickListener;
    }

    @Override
    public int getItemCount() {
        // E.g. with selectMax 9, 3 pictures give 4 cells with the add cell last; 9 pictures give 9
        // cells and no add cell.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // At the limit, position list.size() lies past the last cell, so no bound position gets
        // TYPE_ADD.
        return position == list.size() ? TYPE_ADD : TYPE_PICTURE;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_grid_image, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        boolean add = getItemViewType(position) == TYPE_ADD;
        holder.tvAdd.setVisibility(add ? View.VISIBLE : View.GONE);
        holder.tvDelete.setVisibility(add ? View.GONE : View.VISIBLE);
        if (add) {
            // Clears any picture left from a recycled picture cell before the holder serves as the
            // add cell.
            Glide.with(holder.ivImage).clear(holder.ivImage);
            // The add listener is called without a null check, so the constructor needs a non-null
            // one.
            holder.itemView.setOnClickListener(v -> addPicClickListener.onAddPicClick());
            return;
        }
        Glide.with(holder.ivImage).load(list.get(position).getPath()).centerCrop().into(holder.ivImage);
        // Positions are read at tap time and may be RecyclerView.NO_POSITION.
        holder.itemView.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(v, holder.getAdapterPosition());
            }
        });
        holder.tvDelete.setOnClickListener(v -> {
            if (itemDeleteClickListener != null) {
                itemDeleteClickListener.onItemDelete(holder.getAdapterPosition());
            }
        });
    }

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public interface OnItemDeleteClickListener {
        void onItemDelete(int position);
    }

    /**
     * Each holder has all three views; binding decides which of them are visible.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView ivImage;
        View tvDelete;
        View tvAdd;

        ViewHolder(View itemView) {
            super(itemView);
            ivImage = itemView.findViewById(R.id.iv_image);
            tvDelete = itemView.findViewById(R.id.tv_delete);
            tvAdd = itemView.findViewById(R.id.tv_add);
        }
    }
}
