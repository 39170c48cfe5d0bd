/*
 * Builds three dialogs for the screens: a delete confirmation, a one-line text editor and the meal
 * type editor. Each inflates a data-bound layout into a plain Dialog with a transparent window,
 * wires its buttons to the caller's listener, and closes through dismiss. The meal type editor
 * keeps its edits in the NotificationsTable of the data it shows, and in a boolean array shared
 * with DayAdapter. On save it first rewrites the notificationDays rows and the comma list of days,
 * and only then hands the data to the listener.
 */
package com.ralvilia.mealplanner.utillity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvilia.mealplanner.R;
import com.ralvilia.mealplanner.databinding.DayHolderBinding;
import com.ralvilia.mealplanner.databinding.NotificationDialogBinding;
import com.ralvilia.mealplanner.databinding.RecordDeleteDialogBinding;
import com.ralvilia.mealplanner.databinding.RecordEditDialogBinding;
import com.ralvilia.mealplanner.listner.EditRecordDialogListner;
import com.ralvilia.mealplanner.listner.NotificationDialogClick;
import com.ralvilia.mealplanner.model.NotificationsData;
import com.ralvilia.mealplanner.roomDb.AppDatabase;
import com.ralvilia.mealplanner.roomDb.roomModel.NotificationDays;
import com.ralvilia.mealplanner.roomDb.roomModel.NotificationsTable;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Static dialogs shared by the screens. Each callback runs before its dialog is dismissed.
 */
public class AllDialog {

    /**
     * Day ids are Calendar.DAY_OF_WEEK values, so the name of day id d is DAY_NAMES[d - 1].
     */
    private static final int[] DAY_NAMES = {R.string.day_sun, R.string.day_mon, R.string.day_tue,
            R.string.day_wed, R.string.day_thu, R.string.day_fri, R.string.day_sat};
    /**
     * In the order of R.array.meal_colours; the first three are the default meal types' colours.
     */
    private static final int[] COLOURS = {Color.parseColor("#ff9403"), Color.parseColor("#4ad963"),
            Color.parseColor("#59c7fa"), Color.parseColor("#f44336"), Color.parseColor("#9c27b0"),
            Color.parseColor("#9e9e9e")};

    /**
     * Asks to confirm a delete. An empty title or message shows the general delete text; the
     * listener gets an empty string on delete.
     */
    public static void deleteRecordDialog(Context context, String title, String message, final EditRecordDialogListner listner) {
        RecordDeleteDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.record_delete_dialog, null, false);
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(true);
        // With a transparent window, only the layout's own background is drawn instead of the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        binding.header.setText(TextUtils.isEmpty(title) ? context.getString(R.string.delete) : title);
        binding.editText.setText(TextUtils.isEmpty(message) ? context.getString(R.string.dialog_delete_text) : message);
        binding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss(dialog);
            }
        });
        binding.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No text is typed in this dialog, so the listener gets an empty string just to
                // signal the confirmation.
                listner.setPositiveClick("");
                dismiss(dialog);
            }
        });
        dialog.show();
    }

    /**
     * Asks for one line of text, starting from text. The positive button, labelled positiveLabel,
     * gives the trimmed text to the listener.
     */
    public static void editRecordDialog(Context context, String title, String text, String positiveLabel, String hint, final EditRecordDialogListner listner) {
        final RecordEditDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.record_edit_dialog, null, false);
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(true);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        binding.header.setText(title);
        binding.editText.setText(text);
        binding.editText.setHint(hint);
        AppConstant.cursorPos(binding.editText);
        // An empty or null label keeps the text the layout gives the save button.
        if (!TextUtils.isEmpty(positiveLabel))
            binding.save.setText(positiveLabel);
        binding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the keyboard opened for editText before the dialog goes away.
                AppConstant.hideKeyboard(v.getContext(), binding.editText);
                dismiss(dialog);
            }
        });
        binding.save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the outer spaces are removed, so "  Rice " arrives as "Rice". Blank input
                // arrives as "", and the listener decides what to do with it.
                listner.setPositiveClick(binding.editText.getText().toString().trim());
                AppConstant.hideKeyboard(v.getContext(), binding.editText);
                dismiss(dialog);
            }
        });
        dialog.show();
    }

    /**
     * Adds (mode 0) or edits (mode 1) a meal type. An edit works on a copy, so cancel leaves the
     * listed one as it was. Save stores the chosen days in notificationDays and in days, then gives
     * the mode and the data to the listener; delete gives the data to the listener.
     */
    public static void notificationDialog(final Activity activity, NotificationsData notificationsData, final int mode, final NotificationDialogClick listener) {
        // In add mode the caller's object itself is edited, so its table changes even if the
        // dialog is cancelled. In edit mode only the copy changes.
        final NotificationsData data = mode == Constants.RECORD_UPDATE ? notificationsData.copy(notificationsData) : notificationsData;
        final NotificationsTable table = data.getNotificationsTable();
        // The new id is set before any day rows exist, so the rows written on save carry it.
        if (mode == Constants.RECORD_ADD)
            table.setId(AppConstant.getUniqueId());
        // chosenDays[d] is true when day id d is chosen; index 0 is unused.
        final boolean[] chosenDays = new boolean[8];
        // The days "2,4" set chosenDays[2] and chosenDays[4], and blank entries are skipped, so ""
        // chooses no day. A part that is not a number throws NumberFormatException. A number above
        // 7 throws ArrayIndexOutOfBoundsException.
        for (String day : data.getDays().split(",")) {
            if (!day.trim().isEmpty())
                chosenDays[Integer.parseInt(day.trim())] = true;
        }

        final NotificationDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.notification_dialog, null, false);
        final Dialog dialog = new Dialog(activity);
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(true);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        binding.setModel(data);
        // Binding at once fills the views before the icon, the visibility and the adapter are set
        // by the code below.
        binding.executePendingBindings();
        binding.headerText.setText(mode == Constants.RECORD_ADD ? R.string.add_meal_type : R.string.edit_meal_type);
        binding.delete.setVisibility(mode == Constants.RECORD_ADD ? View.GONE : View.VISIBLE);
        // The icon and the visibility of the reminder views are set by code, not by the binding,
        // so they are set once here and again after each toggle.
        showReminder(binding, table.isNotificationOn());
        // Four columns place the seven days in rows of 4 and 3.
        binding.ondays.setLayoutManager(new GridLayoutManager(activity, 4));
        binding.ondays.setAdapter(new DayAdapter(chosenDays));

        binding.nottificationOn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                table.setNotificationOn(!table.isNotificationOn());
                showReminder(binding, table.isNotificationOn());
            }
        });
        binding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Only the everyDay button sets true; any other checked id sets false.
                table.setEveryDay(checkedId == R.id.everyDay);
            }
        });
        binding.time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Calendar calendar = Calendar.getInstance();
                // The picker opens at the stored hour and minute. onTimeSet changes only the hour
                // and minute, keeps the stored date, and clears seconds and milliseconds.
                // AlarmUtill reads only the hour and minute from this value.
                calendar.setTimeInMillis(table.getTime());
                new TimePickerDialog(activity, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                        calendar.set(Calendar.MINUTE, minute);
                        calendar.set(Calendar.SECOND, 0);
                        calendar.set(Calendar.MILLISECOND, 0);
                        table.setTime(calendar.getTimeInMillis());
                    }
                }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), false).show();
            }
        });
        binding.colorPicker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AlertDialog.Builder(activity).setItems(R.array.meal_colours, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface colourDialog, int which) {
                        // which indexes COLOURS, so R.array.meal_colours must list its items in
                        // the same order. It must also hold no more items than COLOURS, or a later
                        // item throws ArrayIndexOutOfBoundsException.
                        table.setColor(COLOURS[which]);
                    }
                }).show();
            }
        });
        binding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss(dialog);
            }
        });
        binding.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is removed here: the listener gets the data (the copy in edit mode) and
                // does the deleting itself.
                listener.onDeleteClick(data);
                dismiss(dialog);
            }
        });
        binding.save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Days are kept only for a type reminded on certain days, so an every-day type is
                // never found twice by getAllByEveryDay.
                ArrayList<NotificationDays> dayRows = new ArrayList<>();
                StringBuilder days = new StringBuilder();
                for (int day = 1; day <= 7; day++) {
                    // Example: with everyDay false and days 2 and 6 chosen, this gives the rows
                    // (id, 2) and (id, 6) and the text "2,6". With everyDay true, it gives no rows
                    // and "".
                    if (!table.isEveryDay() && chosenDays[day]) {
                        dayRows.add(new NotificationDays(table.getId(), day));
                        days.append(days.length() > 0 ? "," : "").append(day);
                    }
                }
                AppDatabase db = AppDatabase.getAppDatabase(activity);
                // Deleting before inserting removes the days that were unticked. In the other
                // order, the fresh rows would be deleted too.
                db.notificationsDaysDao().deleteAllById(table.getId());
                db.notificationsDaysDao().insertAll(dayRows);
                // data gets the new list only after the rows are written, and before the listener
                // sees it.
                data.setDays(days.toString());
                listener.onSaveClick(mode, data);
                dismiss(dialog);
            }
        });
        dialog.show();
    }

    /**
     * The days are chosen only while the reminder is on.
     */
    private static void showReminder(NotificationDialogBinding binding, boolean isOn) {
        binding.nottificationOn.setImageResource(isOn ? R.drawable.notification_on : R.drawable.notification_off);
        binding.reminderView.setVisibility(isOn ? View.VISIBLE : View.GONE);
    }

    /**
     * Any exception from dismiss, such as one thrown when the dialog's window is no longer
     * attached, is printed and ignored. This way the work the button already did stands.
     */
    private static void dismiss(Dialog dialog) {
        try {
            dialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * One day_holder row per day, Sunday first; a tap turns the day in chosenDays on or off.
     */
    private static class DayAdapter extends RecyclerView.Adapter<DayAdapter.DayHolder> {
        /**
         * This is the array notificationDialog reads on save, not a copy, so a tap here is seen by
         * save without any further step.
         */
        private final boolean[] chosenDays;

        DayAdapter(boolean[] chosenDays) {
            this.chosenDays = chosenDays;
        }

        @NonNull
        @Override
        public DayHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new DayHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.day_holder, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull DayHolder holder, int position) {
            // Position p, from 0 to 6, shows DAY_NAMES[p] and stands for day id p + 1, so position
            // 0 is Sunday, id 1.
            holder.binding.setModel(holder.itemView.getContext().getString(DAY_NAMES[position]));
            // The checked state is set from the array on every bind, so a recycled holder never
            // shows the state of another day.
            holder.binding.day.setChecked(chosenDays[position + 1]);
            holder.binding.executePendingBindings();
        }

        @Override
        public int getItemCount() {
            return DAY_NAMES.length;
        }

        class DayHolder extends RecyclerView.ViewHolder {
            final DayHolderBinding binding;

            DayHolder(@NonNull View itemView) {
                super(itemView);
                binding = DataBindingUtil.bind(itemView);
                binding.day.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // When the holder has no adapter position (-1), the write lands on index
                        // 0, which no day uses.
                        chosenDays[getAdapterPosition() + 1] = binding.day.isChecked();
                    }
                });
            }
        }
    }
}
