/*
 * Shows the categories in a list with a grid of books beside it. A category tap queries that
 * category's books and rebinds the grid, and a book tap passes the book's id to PdfFragment.open.
 * The categories are read once, when the view is created, on the main thread.
 */
package com.telvarel.biblioislam.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.telvarel.biblioislam.R;
import com.telvarel.biblioislam.data.Database;
import com.telvarel.biblioislam.model.Book;
import com.telvarel.biblioislam.model.Category;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the categories; a tap shows that category's books in a grid, and a tap on a book opens
 * the reader as the home grid does.
 */
public class CategoryFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_category, container, false);
        final Database db = Database.getDatabase(getContext());
        final List<Category> categories = db.categoryDAO().getAll();
        // names is filled in the same order as categories, so one list position indexes both.
        List<String> names = new ArrayList<>();
        for (Category category : categories) {
            names.add(category.getName());
        }
        final GridView books = view.findViewById(R.id.categoryBooks);
        ListView list = view.findViewById(R.id.categoryList);
        list.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // The category's books are read again on each tap, so the grid shows the table as
                // it is at that moment.
                final List<Book> categoryBooks = db.bookDAO().getBooksFromCategory(categories.get(position).getCategoryId());
                books.setAdapter(new BookAdapter(getContext(), categoryBooks));
                // The grid's listener is replaced on every category tap so it captures this
                // category's list; a grid position indexes categoryBooks.
                books.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                        Bundle data = new Bundle();
                        // Only the book id is passed, under the key "bundleId".
                        data.putInt("bundleId", categoryBooks.get(position).getBookId());
                        PdfFragment.open(getParentFragmentManager(), data);
                    }
                });
            }
        });
        return view;
    }
}
