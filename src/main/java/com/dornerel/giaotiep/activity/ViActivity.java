/*
 * Fills a list of phrases from the local database and lets the user act on them. It first makes
 * sure the database file is in place, then picks one of three queries by the category it was
 * started with: favourites, a search over the text box, or one topic. Every change reloads the
 * list through showPhrases: a favourite toggle in the favourites view, or an edit of the search
 * text. A tap hands the whole phrase to the recorder screen inside the intent.
 */
package com.dornerel.giaotiep.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.dornerel.giaotiep.R;

import java.io.IOException;
import java.util.ArrayList;

import unnamed.DatabaseCopier;
import unnamed.QuizItem;
import unnamed.QuizLoader;

/**
 * Phrase list of one topic (ID_CATEGORY), titled NAME_ITEM. Topic 98 lists the favourite phrases
 * and 99 filters all phrases by the search text. A tap opens the recorder with the phrase; a long
 * press marks or unmarks it as favourite.
 */
public class ViActivity extends AppCompatActivity {
    /**
     * Category values that are not topic numbers; showPhrases and the long-press handler switch on
     * them.
     */
    public static final int FAVORITES = 98;
    public static final int SEARCH = 99;

    public int category;
    public QuizLoader loader;
    public ArrayAdapter<QuizItem> adapter;
    public EditText searchText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vi);
        // Runs before the loader is built so that the file QuizLoader opens exists on first
        // launch. An IOException is only printed, and the screen goes on to query anyway.
        try {
            new DatabaseCopier(this).copyDatabase();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // With no extra the category is 0, which falls through to a plain topic query for topic 0.
        category = getIntent().getIntExtra("ID_CATEGORY", 0);
        setTitle(getIntent().getStringExtra("NAME_ITEM"));
        loader = new QuizLoader(this);

        // getView is overridden because the stock ArrayAdapter would write only toString() into
        // text1. super.getView still inflates or recycles the two-line row, and the override then
        // puts the Vietnamese question on the first line and the English answer on the second.
        adapter = new ArrayAdapter<QuizItem>(this, android.R.layout.simple_list_item_2, android.R.id.text1) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                QuizItem item = getItem(position);
                ((TextView) view.findViewById(android.R.id.text1)).setText(item.question);
                ((TextView) view.findViewById(android.R.id.text2)).setText(item.answer);
                return view;
            }
        };
        ListView listView = findViewById(R.id.lvPhrases);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                // This works because QuizItem is Serializable. The phrase travels inside a Bundle
                // under "BUNDLE", keyed "ITEM_NOW", and the receiving screen must use those same
                // two keys.
                bundle.putSerializable("ITEM_NOW", adapter.getItem(position));
                Intent intent = new Intent(ViActivity.this, RecoderActivity.class);
                intent.putExtra("BUNDLE", bundle);
                startActivity(intent);
            }
        });
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // The database is updated at once, and the returned flag is the stored state after
                // the flip, which picks the toast text.
                boolean marked = loader.toggleFavorite(ViActivity.this, adapter.getItem(position).id);
                Toast.makeText(ViActivity.this, marked ? "Added to favorites" : "Removed from favorites",
                        Toast.LENGTH_SHORT).show();
                // Only the favourites view has to drop a phrase that was just unmarked; the topic
                // and search lists show the same rows either way.
                if (category == FAVORITES) {
                    showPhrases();
                }
                // Returning true consumes the long press, so the tap handler does not also open
                // the recorder.
                return true;
            }
        });

        searchText = findViewById(R.id.edtSearch);
        // Only the search category listens to the box. For every other category it never affects
        // the query.
        if (category == SEARCH) {
            searchText.setVisibility(View.VISIBLE);
            searchText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Each edit reruns the whole query with the final text, so typing "xin"
                    // queries three times: "x", "xi", then "xin".
                    showPhrases();
                }
            });
        }
        // The first fill. For SEARCH the box is still empty, so every phrase is listed.
        showPhrases();
    }

    /**
     * Replaces the adapter's whole content with the result of one query. searchText is read only
     * for SEARCH, after onCreate has set it.
     */
    public void showPhrases() {
        ArrayList<QuizItem> items;
        if (category == FAVORITES) {
            items = loader.loadFavorites(this);
        } else if (category == SEARCH) {
            items = loader.search(this, searchText.getText().toString());
        } else {
            items = loader.loadItems(this, category);
        }
        adapter.clear();
        adapter.addAll(items);
    }
}
