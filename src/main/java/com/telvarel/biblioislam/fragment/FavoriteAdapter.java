/*
 * Binds a list of Favorite rows to a RecyclerView. Each row's book name comes from a Database
 * lookup by the favourite's bookId at bind time. A tap builds a Bundle with the book id and the
 * page and hands it to PdfFragment.open through the activity's fragment manager.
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
import com.telvarel.biblioislam.data.Database;
import com.telvarel.biblioislam.model.Favorite;

import java.util.ArrayList;

/**
 * Rows of favourite pages: the book's name and the page. A tap opens the reader at that page.
 */
public class FavoriteAdapter extends RecyclerView.Adapter<FavoriteAdapter.ViewHolder> {
    private Context context;
    private ArrayList<Favorite> favorites;
    private FragmentActivity activity;

    public FavoriteAdapter(Context context, ArrayList<Favorite> favorites, FragmentActivity activity) {
        this.context = context;
        this.favorites = favorites;
        this.activity = activity;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_favorite, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final Favorite favorite = favorites.get(position);
        // The book is queried on every bind, on the calling thread, so scrolling repeats the query
        // for each row that comes into view.
        holder.book.setText(Database.getDatabase(context).bookDAO().getBook(favorite.getBookId()).getName());
        holder.page.setText("Page " + favorite.getPage());
        // The listener is set again on every bind because holders are recycled; it captures the
        // favourite at this position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle data = new Bundle();
                data.putInt("bundleId", favorite.getBookId());
                // The page stored on the favourite is passed as it is, under "page" beside
                // "bundleId".
                data.putInt("page", favorite.getPage());
                PdfFragment.open(activity.getSupportFragmentManager(), data);
            }
        });
    }

    @Override
    public int getItemCount() {
        return favorites.size();
    }

    /**
     * Keeps the two text views so that binding does not search the row's views again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView book;
        TextView page;

        ViewHolder(View itemView) {
            super(itemView);
            book = itemView.findViewById(R.id.favoriteBook);
            page = itemView.findViewById(R.id.favoritePage);
        }
    }
}
