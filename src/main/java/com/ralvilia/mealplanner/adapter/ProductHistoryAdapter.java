/*
 * Lists history entries and lets the user tick rows into a selection held by the adapter, or
 * delete a row from the database. Every click on a row ends by calling the RecyclerClick callback
 * with the current position and 1, after any selection or delete work is done. The caller reads
 * the chosen rows through getSelectedItemList, and each bind sets an entry's selected flag from
 * that list.
 */
package com.ralvilia.mealplanner.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvilia.mealplanner.R;
import com.ralvilia.mealplanner.databinding.RowProductHistoryBinding;
import com.ralvilia.mealplanner.listner.RecyclerClick;
import com.ralvilia.mealplanner.model.GetHistoryModel;
import com.ralvilia.mealplanner.roomDb.AppDatabase;

import java.util.ArrayList;

public class ProductHistoryAdapter extends RecyclerView.Adapter {


    private Context context;
    private ArrayList<GetHistoryModel> arrayList;
    private RecyclerClick recyclerItemClick;
    /**
     * Membership is tested with contains and removed with remove, so both rely on
     * GetHistoryModel's equals.
     */
    ArrayList<GetHistoryModel> selectedItemList = new ArrayList<>();

    public ProductHistoryAdapter(Context context, ArrayList<GetHistoryModel> arrayList, RecyclerClick recyclerItemClick) {
        this.context = context;
        this.arrayList = arrayList;
        this.recyclerItemClick = recyclerItemClick;
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_product_history, parent, false));
    }

    /**
     * Returns the field itself, so the caller sees later taps, and changes the caller makes alter
     * which rows show as selected.
     */
    public ArrayList<GetHistoryModel> getSelectedItemList() {

        return selectedItemList;
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof RowHolder) {
            ((RowHolder) holder).binding.setRowModel(arrayList.get(position));
            // The flag is recomputed on every bind, so an entry shows as selected exactly while it
            // is in selectedItemList.
            arrayList.get(position).setSelected(selectedItemList.contains(arrayList.get(position)));
            ((RowHolder) holder).binding.executePendingBindings();
        }

    }

    @Override
    public int getItemCount() {
        // No null check here: the list passed to the constructor must not be null.
        return arrayList.size();
    }


    private class RowHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private RowProductHistoryBinding binding;

        public RowHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            // Clicks on the row itself or on linMain match no case in the switch, so they reach
            // only the callback at the end.
            itemView.setOnClickListener(this);
            binding.linMain.setOnClickListener(this);
            binding.imgCheck.setOnClickListener(this);
            binding.imgDelete.setOnClickListener(this);


        }


        @Override
        public void onClick(View view) {


            switch (view.getId()) {
                case R.id.imgCheck:
                    // A first tap adds the entry and a second removes it; notifyItemChanged
                    // rebinds the row so its selected flag updates.
                    if (selectedItemList.contains(arrayList.get(getAdapterPosition())))
                        selectedItemList.remove(arrayList.get(getAdapterPosition()));
                    else
                        selectedItemList.add(arrayList.get(getAdapterPosition()));

                    notifyItemChanged(getAdapterPosition());
                    break;

                case R.id.imgDelete:
                    // Database errors are printed and swallowed. The row is removed from the list,
                    // and from the selection, only if the delete does not throw.
                    try {
                        AppDatabase.getAppDatabase(context)
                                .historyDao().delete(arrayList.get(getAdapterPosition()).getHistoryModel());
                        // arrayList.remove returns the removed entry, which is then dropped from
                        // the selection too, so a deleted row does not stay selected.
                        selectedItemList.remove(arrayList.remove(getAdapterPosition()));
                        notifyItemRemoved(getAdapterPosition());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }


            // Runs after every click; for a delete, the position is read after the row was
            // removed.
            recyclerItemClick.onItemClick(getAdapterPosition(), 1);


        }
    }
}
