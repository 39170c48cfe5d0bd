package com.ralvilia.mealplanner.utillity;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.ralvilia.mealplanner.R;
import com.ralvilia.mealplanner.databinding.RecordDeleteDialogBinding;
import com.ralvilia.mealplanner.databinding.RecordEditDialogBinding;
import com.ralvilia.mealplanner.listner.EditRecordDialogListner;

/**
 * Static dialogs shared by the screens. Each callback runs before its dialog is dismissed.
 */
public class AllDialog {

    /**
     * Asks to confirm a delete. An empty title or message shows the general delete text; the
     * listener gets an empty string on delete.
     */
    public static void deleteRecordDialog(Context context, String title, String message, final EditRecordDialogListner listner) {
        RecordDeleteDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.record_delete_dialog, null, false);
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(true);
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
                listner.setPositiveClick("");
                dismiss(dialog);
            }
        });
        dialog.show();
    }

    /**
     * Asks for one line of text, starting from text. The positive button, labelled positiveLabel,
     * gives the trimmed text to the listener; an empty entry is refused.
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
        if (!TextUtils.isEmpty(positiveLabel))
            binding.save.setText(positiveLabel);
        binding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConstant.hideKeyboard(v.getContext(), binding.editText);
                dismiss(dialog);
            }
        });
        binding.save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String value = binding.editText.getText().toString().trim();
                if (value.isEmpty()) {
                    binding.editText.setError(v.getContext().getString(R.string.dialog_enter_value));
                    return;
                }
                listner.setPositiveClick(value);
                AppConstant.hideKeyboard(v.getContext(), binding.editText);
                dismiss(dialog);
            }
        });
        dialog.show();
    }

    private static void dismiss(Dialog dialog) {
        try {
            dialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
