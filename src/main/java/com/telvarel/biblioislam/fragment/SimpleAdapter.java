/*
 * Fills a list with a book's chapters, one row per chapter showing its name and printed page
 * number. Tapping a row moves the PDF viewer to that chapter, then clicks the footer close button
 * found under the list passed in as parent.
 */
package com.telvarel.biblioislam.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.barteksc.pdfviewer.PDFView;
import com.orhanobut.dialogplus.DialogPlus;
import com.telvarel.biblioislam.R;
import com.telvarel.biblioislam.model.Book;
import com.telvarel.biblioislam.model.Chapter;

import java.util.List;

public class SimpleAdapter extends BaseAdapter {
    private  List<Chapter> chaptersList;
    private LayoutInflater layoutInflater;
    private PDFView pdfView;
    private Book book;
    private boolean isGrid;
    private DialogPlus builder;

    public SimpleAdapter(Context context, boolean isGrid, List<Chapter> chapters, PDFView pdfView, Book book)  {
        this.chaptersList = chapters;
        this.pdfView = pdfView;
        this.book = book;
        layoutInflater = LayoutInflater.from(context);
        this.isGrid = isGrid;
    }

    @Override
    public int getCount() {
        return chaptersList.size();
    }

    /**
     * Returns the position itself, not the Chapter; to get the chapter, index chaptersList.
     */
    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // The close button is looked up under parent on every call, and it is clicked after each
        // jump.
        final Button closeBtn = parent.findViewById(R.id.footer_close_button);
        // A new row is inflated on every call and convertView is not reused. The holder is not
        // stored on the row, so each row gets its own click listener bound to its position.
        View itemView = layoutInflater.inflate(R.layout.simple_list_item, parent, false);
        TextView textView = itemView.findViewById(R.id.text_view);
        TextView page = itemView.findViewById(R.id.page_chapter);
        RelativeLayout relativeLayout = itemView.findViewById(R.id.relativeChapter);
        holder = new ViewHolder(textView,page,relativeLayout);

        holder.chaptername.setText(chaptersList.get(position).getName());
        holder.page.setText(chaptersList.get(position).getPage() + "");
        holder.relativeLayout.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                // Chapter pages are printed numbers; shift by the book's offset to get the PDF index
                pdfView.jumpTo(chaptersList.get(position).getPage() - book.getPageOffset() - 1, true);
                closeBtn.performClick();
            }
        });
        return itemView;
    }

    static class ViewHolder {
        TextView chaptername;
        RelativeLayout relativeLayout;
        TextView page;
        public ViewHolder(TextView textView, TextView page,  RelativeLayout relativeLayout) {
            this.chaptername = textView;
            this.relativeLayout = relativeLayout;
            this.page = page;
        }
    }
}
