/*
 * Binds hadiths to a RecyclerView. On a tap it first notifies the optional listener, then opens a
 * HadithViewListDialogFragment whose arguments carry the hadith's title and content under "title"
 * and "content". The context given to the constructor serves only the dialog's fragment manager;
 * rows inflate from the parent's context.
 */
package com.telvarel.biblioislam.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.telvarel.biblioislam.R;
import com.telvarel.biblioislam.model.Hadith;

import java.util.ArrayList;

/**
 * Rows of hadiths: title, author and source. A tap tells the listener, when there is one, and
 * shows the hadith in a bottom sheet.
 */
public class MyHadithRecyclerViewAdapter extends RecyclerView.Adapter<MyHadithRecyclerViewAdapter.ViewHolder> {
    private ArrayList<Hadith> hadiths;
    private HadithFragment.OnListFragmentInteractionListener listener;
    private Context context;

    public MyHadithRecyclerViewAdapter(ArrayList<Hadith> hadiths, HadithFragment.OnListFragmentInteractionListener listener, Context context) {
        this.hadiths = hadiths;
        this.listener = listener;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hadith, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final Hadith hadith = hadiths.get(position);
        holder.title.setText(hadith.getTitle());
        holder.author.setText(hadith.getAuthor());
        holder.source.setText(hadith.getSource());
        // Set again on each bind because holders are recycled; the listener captures the hadith at
        // this position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null listener is allowed; the sheet still opens.
                if (listener != null) {
                    listener.onListFragmentInteraction(hadith);
                }
                // Only the title and content go to the sheet; the author and source stay in the
                // row.
                Bundle bundle = new Bundle();
                bundle.putString("title", hadith.getTitle());
                bundle.putString("content", hadith.getContent());
                HadithViewListDialogFragment dialog = new HadithViewListDialogFragment();
                dialog.setArguments(bundle);
                // The cast needs the constructor's context to be a FragmentActivity, or the tap
                // throws ClassCastException; each tap shows a new sheet under the tag "hadith".
                dialog.show(((FragmentActivity) context).getSupportFragmentManager(), "hadith");
            }
        });
    }

    @Override
    public int getItemCount() {
        return hadiths.size();
    }

    /**
     * Holds the row's three text views, found once when the holder is created.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView author;
        TextView source;

        ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.hadithTitle);
            author = itemView.findViewById(R.id.hadithAuthor);
            source = itemView.findViewById(R.id.hadithSource);
        }
    }
}
