/*
 * A checkable list of ShoppingItem rows, where tapping a row's check icon adds its item to or
 * removes it from a selection list. onBindViewHolder shows check or un_check depending on whether
 * selectedArrayList contains the row's item. Each toggle redraws that row and reports its position
 * to the RecyclerClick with which set to 1. Callers read the selection through
 * getSelectedArrayList or replace it with setSelectedArrayList.
 */
package com.ralvilia.mealplanner.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvilia.mealplanner.R;
import com.ralvilia.mealplanner.databinding.RowProductListItemBinding;
import com.ralvilia.mealplanner.listner.RecyclerClick;
import com.ralvilia.mealplanner.roomDb.roomModel.ShoppingItem;

import java.util.ArrayList;

public class CopyMoveListShoppingAdaper extends RecyclerView.Adapter {


    private Context context;
    private ArrayList<ShoppingItem> arrayList;
    /**
     * Membership is tested with contains and changed with remove or add, so it relies on
     * ShoppingItem equality. A toggle removes an item that is present before it would add one, so
     * taps alone do not create duplicates.
     */
    private ArrayList<ShoppingItem> selectedArrayList = new ArrayList<>();
    private RecyclerClick recyclerItemClick;


    public CopyMoveListShoppingAdaper(Context context, ArrayList<ShoppingItem> arrayList, RecyclerClick recyclerItemClick) {
        this.context=context;
        this.arrayList=arrayList;
        this.recyclerItemClick=recyclerItemClick;

    }

    /**
     * Clears the old selection, since its items belonged to the previous list. The caller must
     * notify the adapter to redraw.
     */
    public void setArrayList(ArrayList<ShoppingItem> arrayList) {
        this.selectedArrayList.clear();
        this.arrayList = arrayList;
    }

    /**
     * Keeps the given list object itself, so later toggles change the caller's list too.
     */
    public void setSelectedArrayList(ArrayList<ShoppingItem> selectedArrayList) {
        this.selectedArrayList = selectedArrayList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_product_list_item, parent, false));
    }

    /**
     * Returns the live list, not a copy, so changes made through it show on the next bind.
     */
    public ArrayList<ShoppingItem> getSelectedArrayList(){
        return  selectedArrayList;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof RowHolder) {

            RowHolder rowHolder = (RowHolder) holder;
            rowHolder.binding.setRowModel(arrayList.get(position));

            if(selectedArrayList.contains(arrayList.get(position)))
                rowHolder.binding.imgCheck.setImageDrawable(context.getResources().getDrawable(R.drawable.check));

            else
                rowHolder.binding.imgCheck.setImageDrawable(context.getResources().getDrawable(R.drawable.un_check));


            rowHolder.binding.executePendingBindings();

        }

    }

    @Override
    public int getItemCount() {

        return arrayList.size();
    }

    private class RowHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private RowProductListItemBinding binding;

        public RowHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            itemView.setOnClickListener(this);

            binding.linMain.setOnClickListener(this);
            binding.imgCheck.setOnClickListener(this);

        }

        @Override
        public void onClick(View view) {

            // Only the check icon is handled. Clicks on the row or on linMain reach this switch
            // and do nothing.
            switch (view.getId()) {

                case R.id.imgCheck:

                    // A tap on a selected item removes it and a tap on an unselected one adds it.
                    // Only that row is then redrawn.
                    if(selectedArrayList.contains(arrayList.get(getAdapterPosition())))
                        selectedArrayList.remove(arrayList.get(getAdapterPosition()));

                    else
                        selectedArrayList.add(arrayList.get(getAdapterPosition()));

                    notifyItemChanged(getAdapterPosition());

                    recyclerItemClick.onItemClick(getAdapterPosition() , 1);


                    break;
            }

        }

    }


}
