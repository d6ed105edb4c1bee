/*
 * Feeds a GridView from a list of books: getView inflates item_book only when no recycled cell is
 * given, then fills in the cover and name of the book at that position. The list is kept by
 * reference, so its current size drives getCount.
 */
package com.telvarel.biblioislam.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvarel.biblioislam.R;
import com.telvarel.biblioislam.model.Book;

import java.util.List;

/**
 * Grid cells of books: the cover, the drawable that the book's imagepath names, above its name.
 */
public class BookAdapter extends BaseAdapter {
    private Context context;
    private List<Book> books;

    public BookAdapter(Context context, List<Book> books) {
        this.context = context;
        this.books = books;
    }

    @Override
    public int getCount() {
        return books.size();
    }

    @Override
    public Object getItem(int position) {
        return books.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow list order rather than bookId.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_book, parent, false);
        }
        Book book = books.get(position);
        ImageView cover = convertView.findViewById(R.id.bookCover);
        // The cover is looked up by name among the app's drawables at bind time; getIdentifier
        // returns 0 when no drawable has that name.
        cover.setImageResource(context.getResources().getIdentifier(book.getImagepath(), "drawable", context.getPackageName()));
        ((TextView) convertView.findViewById(R.id.bookName)).setText(book.getName());
        return convertView;
    }
}
