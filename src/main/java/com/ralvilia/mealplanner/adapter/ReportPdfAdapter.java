/*
 * Shows one row per report file and lets the user open or delete it. Each row shows the file's
 * name, its last-modified time formatted with the shared date format, and its size. Tapping the
 * row body builds a content URI through FileProvider and hands it to a PDF viewer. The delete icon
 * opens a confirmation dialog, and the file is deleted on confirm. Only a successful delete
 * removes the row from the shared list and reports back through RecyclerClick.
 */
package com.ralvilia.mealplanner.adapter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvilia.mealplanner.R;
import com.ralvilia.mealplanner.listner.EditRecordDialogListner;
import com.ralvilia.mealplanner.listner.RecyclerClick;
import com.ralvilia.mealplanner.utillity.AllDialog;
import com.ralvilia.mealplanner.utillity.AppConstant;
import com.ralvilia.mealplanner.utillity.Constants;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;

/**
 * Report file rows. The list is the activity's own, which it sorts and refills. A row opens its
 * PDF; delete removes the file after a confirmation and tells the caller, with action code 2.
 */
public class ReportPdfAdapter extends RecyclerView.Adapter<ReportPdfAdapter.ReportHolder> {
    Context context;
    /**
     * Shared with the caller, so a removal here also changes the caller's list and both must stay
     * on the same instance.
     */
    ArrayList<File> files;
    RecyclerClick recyclerClick;

    public ReportPdfAdapter(Context context, ArrayList<File> files, RecyclerClick recyclerClick) {
        this.context = context;
        this.files = files;
        this.recyclerClick = recyclerClick;
    }

    @NonNull
    @Override
    public ReportHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ReportHolder(LayoutInflater.from(context).inflate(R.layout.row_report_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ReportHolder holder, int position) {
        File file = files.get(position);
        holder.txtName.setText(file.getName());
        holder.txtDate.setText(Constants.SIMPLE_DATE_FORMAT_ALL.format(new Date(file.lastModified())));
        holder.txtSize.setText(AppConstant.getFileSize(file.length()));
    }

    @Override
    public int getItemCount() {
        // A null list shows as an empty list rather than failing.
        return files != null ? files.size() : 0;
    }

    public class ReportHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView txtName, txtDate, txtSize;

        public ReportHolder(@NonNull View itemView) {
            super(itemView);
            txtName = itemView.findViewById(R.id.txtName);
            txtDate = itemView.findViewById(R.id.txtDate);
            txtSize = itemView.findViewById(R.id.txtSize);
            // Both the row body and the delete icon share this holder as listener, and onClick
            // tells them apart by view id.
            itemView.findViewById(R.id.linMain).setOnClickListener(this);
            itemView.findViewById(R.id.imgDelete).setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.linMain:
                    openReport(files.get(getAdapterPosition()));
                    break;
                case R.id.imgDelete:
                    AllDialog.deleteRecordDialog(context, "", "", new EditRecordDialogListner() {
                        @Override
                        public void setPositiveClick(String editTextData) {
                            // The position is read when the user confirms, not when the icon was
                            // tapped, so it reflects the row's place at that moment.
                            int position = getAdapterPosition();
                            // If File.delete returns false, nothing else happens: the list, the
                            // row and the caller stay unchanged.
                            if (files.get(position).delete()) {
                                files.remove(position);
                                notifyItemRemoved(position);
                                // Called after the list entry is removed, so a caller reading the
                                // shared list already sees it without the file.
                                recyclerClick.onItemClick(position, Constants.RECORD_DELETE);
                            }
                        }
                    });
                    break;
            }
        }
    }

    private void openReport(File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // FileProvider.getUriForFile needs the authority of a provider declared for this package
        // and throws IllegalArgumentException for a file outside that provider's configured paths.
        intent.setDataAndType(FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file), "application/pdf");
        // Without the read grant the viewer app could not open the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            // When no app handles a PDF view intent, a short toast replaces the crash.
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, R.string.no_pdf_viewer, Toast.LENGTH_SHORT).show();
        }
    }
}
