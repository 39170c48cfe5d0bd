/*
 * Shows NotificationsData rows through data binding and reports a tap anywhere on a row to the
 * RecyclerClick callback. The callback gets the row's position and -1 as its second argument; the
 * adapter itself does nothing else with the click, and never changes its list.
 */
package com.ralvilia.mealplanner.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvilia.mealplanner.R;
import com.ralvilia.mealplanner.databinding.NotificationViewholderBinding;
import com.ralvilia.mealplanner.listner.RecyclerClick;
import com.ralvilia.mealplanner.model.NotificationsData;

import java.util.ArrayList;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.MedicationViewHolder> {

    Context context;
    ArrayList<NotificationsData> list;
    /**
     * Receives every row tap; it is the only way the adapter reports clicks.
     */
    RecyclerClick recyclerItemClick;


    public NotificationAdapter(Context context, ArrayList<NotificationsData> list, RecyclerClick recyclerItemClick) {
        this.context = context;
        this.list = list;
        this.recyclerItemClick = recyclerItemClick;

    }

    @NonNull
    @Override
    public MedicationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MedicationViewHolder(LayoutInflater.from(context).inflate(R.layout.notification_viewholder, parent, false));
    }

    public void onBindViewHolder(@NonNull MedicationViewHolder holder, int position) {

        // No executePendingBindings call follows, so the bound values are applied on the next
        // frame.
        holder.binding.setModel(list.get(position));

    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return list != null ? list.size() : 0;
    }

    public class MedicationViewHolder extends RecyclerView.ViewHolder {

        NotificationViewholderBinding binding;

        public MedicationViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            // Set once per holder; the position is read when the tap happens, so it follows rows
            // that moved.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // getAdapterPosition can return RecyclerView.NO_POSITION while the row is
                    // being removed, so the callback may receive -1 as the position.
                    recyclerItemClick.onItemClick(getAdapterPosition(), -1);
                }
            });
        }
    }
}
