/*
 * Shows DrawerRowModel rows in a RecyclerView and passes taps up through its own
 * RecyclerDrawerItemClick interface. Each bind sets the row model on the data binding and executes
 * it at once. A tap on the row or on linMain calls onClick with the row's adapter position, with
 * which fixed at 1.
 */
package com.ralvilia.mealplanner.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvilia.mealplanner.R;
import com.ralvilia.mealplanner.databinding.RowDrawerItemBinding;
import com.ralvilia.mealplanner.model.DrawerRowModel;

import java.util.ArrayList;

public class DrawerAdapter extends RecyclerView.Adapter {


    private Context context;
    private ArrayList<DrawerRowModel> arrayList;
    private RecyclerDrawerItemClick recyclerItemClick;


    public DrawerAdapter(Context context, ArrayList<DrawerRowModel> arrayList, RecyclerDrawerItemClick recyclerItemClick) {

        this.context = context;
        this.arrayList = arrayList;
        this.recyclerItemClick = recyclerItemClick;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_drawer_item, parent, false));
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof RowHolder) {

            RowHolder rowHolder = (RowHolder) holder;

            rowHolder.binding.setRowModel(arrayList.get(position));

            // Runs the binding now so a recycled row does not briefly show its previous model.
            rowHolder.binding.executePendingBindings();

        }

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    private class RowHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private RowDrawerItemBinding binding;

        public RowHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            itemView.setOnClickListener(this);
            binding.linMain.setOnClickListener(this);

        }

        @Override
        public void onClick(View view) {

            // The position is read at click time, so it follows any moves made since the row was
            // bound.
            recyclerItemClick.onClick(getAdapterPosition(), 1);

        }

    }


    public interface RecyclerDrawerItemClick {
        void onClick(int pos, int which);

    }


}
