/*
 * Lists the ShoppingItem rows of one group inside a row of ShoppingAdapter and turns taps on those
 * rows into ShoppingRecyclerClick calls. The parent builds a new instance on each bind and fixes
 * type and parentPos, so every callback can tell which group and section the tapped row belongs
 * to. The arrow reports Constants.RECORD_UPDATE with the row's position. The check icon passes
 * type both as the action and as the type.
 */
package com.ralvilia.mealplanner.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvilia.mealplanner.R;
import com.ralvilia.mealplanner.databinding.RowShoppingChildItemBinding;
import com.ralvilia.mealplanner.listner.ShoppingRecyclerClick;
import com.ralvilia.mealplanner.roomDb.roomModel.ShoppingItem;
import com.ralvilia.mealplanner.utillity.Constants;

import java.util.ArrayList;

public class ShoppingChildAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    ArrayList<ShoppingItem> shoppingItemEntries = new ArrayList<>();
    /**
     * type is the section code from the parent and parentPos is the group's index in its own list;
     * both stay fixed for this instance.
     */
    int type,parentPos;
    Activity activity;
    ShoppingRecyclerClick shoppingRecyclerClick;

    public ShoppingChildAdapter(int type,ArrayList<ShoppingItem> shoppingItemEntries, int parentPos, Activity activity, ShoppingRecyclerClick shoppingRecyclerClick) {
        this.type = type;
        this.shoppingItemEntries = shoppingItemEntries;
        this.parentPos = parentPos;
        this.activity = activity;
        this.shoppingRecyclerClick = shoppingRecyclerClick;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ShoppingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_shopping_child_item, parent, false));

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ShoppingViewHolder) {
            // The label line is hidden when the text is empty or only spaces.
            String priceAndNoteLabel = shoppingItemEntries.get(position).getPriceAndNoteLabel(activity);
            ((ShoppingViewHolder) holder).binding.textPriceAndNoteLabel.setVisibility(priceAndNoteLabel.trim().length() > 0 ? View.VISIBLE : View.GONE);
            ((ShoppingViewHolder) holder).binding.textPriceAndNoteLabel.setText(priceAndNoteLabel);
            // Only the last row loses its divider, so a group of 3 items shows dividers under rows
            // 0 and 1.
            if (position == shoppingItemEntries.size()-1)
                ((ShoppingViewHolder) holder).binding.viewBottom.setVisibility(View.GONE);
            else ((ShoppingViewHolder) holder).binding.viewBottom.setVisibility(View.VISIBLE);
            ((ShoppingViewHolder) holder).binding.setRowModel(shoppingItemEntries.get(position));
            ((ShoppingViewHolder) holder).binding.executePendingBindings();

        }
    }

    @Override
    public int getItemCount() {
        return shoppingItemEntries!=null?shoppingItemEntries.size():0;
    }



    public class ShoppingViewHolder extends RecyclerView.ViewHolder {
        RowShoppingChildItemBinding binding;

        public ShoppingViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);

            binding.imgArrow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition is read at click time, so the reported row index follows
                    // any moves since the holder was bound.
                    shoppingRecyclerClick.onItemClick(parentPos, getAdapterPosition(), Constants.RECORD_UPDATE,type);
                }
            });
            binding.imgCheck.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // type is sent as the action argument as well, so the receiver finds the
                    // section code in both places.
                    shoppingRecyclerClick.onItemClick(parentPos, getAdapterPosition(), type,type);
                }
            });
        }
    }


}
