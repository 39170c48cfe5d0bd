/*
 * Shows a dialog that lists categories from the Room database in a RecyclerView, lets the user
 * tick one row and reports it when OK is pressed. The constructor stores the list type and
 * starting id, inflates the dialog and loads rows through getdata, all before showDialog can be
 * called. The adapter holds the same list object as categoryLists, so every setter and getdata
 * change it in place and then rebind all rows. selectedList is shared by the OK button and the row
 * holders: a tap on a check icon replaces it, and the OK callback reads its id and type.
 */
package com.ralvilia.mealplanner.utillity;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvilia.mealplanner.R;
import com.ralvilia.mealplanner.databinding.AlertDialogSpinnerListBinding;
import com.ralvilia.mealplanner.databinding.RowSpinnerListItemBinding;
import com.ralvilia.mealplanner.roomDb.AppDatabase;
import com.ralvilia.mealplanner.roomDb.roomModel.CategoryList;

import java.util.ArrayList;

public class SpinnerListDialog {

    /**
     * Rebinds every row, for example after a caller has changed a CategoryList it got from
     * getCategoryLists.
     */
    public void notifyAdapter() {
        spinnerListBinding.recyclerList.getAdapter().notifyDataSetChanged();
    }

    /**
     * Receives the copy flag set by setType, plus the id and type of the ticked list when OK is
     * pressed.
     */
    public interface SpinnerListDialogClick {
        void onClick(boolean is_copy,String id,int type);
    }



    AppDatabase db;
    SpinnerListDialogClick spinnerListDialogClick;
    AlertDialogSpinnerListBinding spinnerListBinding;
    Dialog dialogSpinnerList;
    Context context;
    ArrayList<CategoryList> categoryLists = new ArrayList<>();
    /**
     * Passed back unchanged as the first callback argument, and true unless setType changes it.
     */
    boolean isCopy = true;
    int listType;
    String spinnerId;

    public void setType(boolean is_copy) {
        this.isCopy = is_copy;

    }

    public void showDialog() {
        dialogSpinnerList.show();
    }

    private ArrayList<CategoryList> selectedArrayList = new ArrayList<>();

    /**
     * Removal uses ArrayList.remove(Object), which matches through CategoryList.equals and removes
     * only the first match.
     */
    public void setCategoryLists(CategoryList categoryList, boolean isShow) {
        if (isShow) {
            categoryLists.add(categoryList);
        } else {
            categoryLists.remove(categoryList);
        }
        spinnerListBinding.recyclerList.getAdapter().notifyDataSetChanged();
    }

    /**
     * Returns the live list the adapter draws from, so direct changes show only after
     * notifyAdapter.
     */
    public ArrayList<CategoryList> getCategoryLists() {
        return categoryLists;
    }

    /**
     * Copies the given entries into the existing list instead of replacing it, which keeps the
     * adapter pointed at the same object.
     */
    public void setCategoryLists(ArrayList<CategoryList> categoryLists) {
        this.categoryLists.clear();
        this.categoryLists.addAll(categoryLists);
        spinnerListBinding.recyclerList.getAdapter().notifyDataSetChanged();
    }

    /**
     * For the pantry type it loads shopping lists; for any other type it loads to-do lists except
     * the one with the given id.
     */
    public void getdata(String id) {
        categoryLists.clear();
        if (listType == Constants.SPINNER_TYPE_PANTRY) {
            categoryLists.addAll(db.categoryListDao().getAllShoppingList(Constants.SPINNER_TYPE_SHOPPING));
        } else {
            categoryLists.addAll(db.categoryListDao().getAllTypeListWithout(Constants.SPINNER_TYPE_TODO,id));
        }

        spinnerListBinding.recyclerList.getAdapter().notifyDataSetChanged();
    }


    public SpinnerListDialog(Context context, int listType,String spinnerId, SpinnerListDialogClick spinnerListDialogClick) {
        this.context = context;
        this.listType = listType;
        this.spinnerId = spinnerId;
        // selectedList already exists here, since field initializers run before the constructor body
        // whatever their position. The passed id is checked until the user picks a row.
        selectedList.setId(spinnerId);
        this.spinnerListDialogClick = spinnerListDialogClick;
        // Must come before initSpinnerListDialog, which calls getdata and so needs db and
        // listType.
        db = AppDatabase.getAppDatabase(context);
        initSpinnerListDialog(context);
    }

    private void initSpinnerListDialog(Context context) {
        spinnerListBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.alert_dialog_spinner_list, null, false);
        dialogSpinnerList = new Dialog(context);
        dialogSpinnerList.setContentView(spinnerListBinding.getRoot());
        dialogSpinnerList.setCancelable(true);
        // Clears the default window background behind the inflated layout.
        dialogSpinnerList.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        // A fresh list is made before the adapter is built. From here on it must only be changed
        // in place, never reassigned, or the adapter would keep drawing the old one.
        categoryLists = new ArrayList<>();
        // With no item animator, the full rebinds after each selection redraw rows without change
        // animations.
        spinnerListBinding.recyclerList.setItemAnimator(null);
        spinnerListBinding.recyclerList.setLayoutManager(new LinearLayoutManager(context));
        spinnerListBinding.recyclerList.setAdapter(new SpinnerListRecyclerAdapter(context, categoryLists));

        // Runs inside the constructor, so rows are loaded before the caller can show the dialog.
        getdata(spinnerId);
        spinnerListBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    dialogSpinnerList.dismiss();
                } catch (Exception s) {
                    s.printStackTrace();
                }
            }
        });

        spinnerListBinding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If no row was ticked, this sends the id given to the constructor and the type of
                // the default CategoryList.
                spinnerListDialogClick.onClick(isCopy,selectedList.getId(),selectedList.getType());
                try {
                    dialogSpinnerList.dismiss();
                } catch (Exception s) {
                    s.printStackTrace();
                }

            }
        });

    }

    /**
     * Initialized before the constructor body runs. A check-icon tap replaces it with the row's
     * own object, so it then refers to an entry of categoryLists.
     */
    public CategoryList selectedList = new CategoryList();

    private class SpinnerListRecyclerAdapter extends RecyclerView.Adapter {
        private ArrayList<CategoryList> arrayList;
        private Context context;

        public SpinnerListRecyclerAdapter(Context context, ArrayList<CategoryList> arrayList) {
            this.context = context;
            this.arrayList = arrayList;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_spinner_list_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof RowHolder) {
                RowHolder rowHolder = (RowHolder) holder;
                rowHolder.binding.setRowModel(arrayList.get(position));
                Log.i("onBindViewHolder", "onBindViewHolder: "+arrayList.get(position).getId()+"///"+selectedList.getId());
                // Ids are compared, not objects, so the starting id from the constructor ticks the
                // loaded row with that id.
                if (arrayList.get(position).getId().equals(selectedList.getId())) {
                    rowHolder.binding.imgCheck.setImageDrawable(context.getResources().getDrawable(R.drawable.check));
                } else {
                    rowHolder.binding.imgCheck.setImageDrawable(context.getResources().getDrawable(R.drawable.un_check));
                }
                rowHolder.binding.executePendingBindings();
            }
        }

        @Override
        public int getItemCount() {
            return arrayList.size();
        }

        private class RowHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

            private RowSpinnerListItemBinding binding;

            public RowHolder(@NonNull View itemView) {
                super(itemView);
                binding = DataBindingUtil.bind(itemView);
                itemView.setOnClickListener(this);
                binding.linMain.setOnClickListener(this);

                binding.imgCheck.setOnClickListener(this);
                binding.imgDelete.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
                // All four registered views lead here, but only the check icon changes the
                // selection. For example, tapping row 2's icon makes that row selectedList and
                // rebinds all rows, so the previous tick clears.
                switch (v.getId()) {
                    case R.id.imgCheck:
                        selectedList = arrayList.get(getAdapterPosition());
                        notifyDataSetChanged();
                        break;
                }
            }
        }
    }

}
