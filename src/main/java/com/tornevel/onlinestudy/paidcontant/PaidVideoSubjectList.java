/*
 * Lists the chapters of one subject chosen by the "pos" and "name" extras, reading the subject
 * list that PaidVideoListActvity parsed from the manifest. It stores that subject's chapters in
 * its static getSubList, which PaidVideoName reads next. Tapping a row opens PaidVideoName with
 * the row index and chapter name.
 */
package com.tornevel.onlinestudy.paidcontant;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevel.onlinestudy.R;
import com.tornevel.onlinestudy.clicklistener.ItemClickSupport;
import com.tornevel.onlinestudy.paidcontant.model.PaidVideosChapter;
import com.tornevel.onlinestudy.paidcontant.model.PaidVideosSubject;
import com.tornevel.onlinestudy.paidcontant.paidadapter.PaidSubjectAdapter;
import com.tornevel.onlinestudy.paidcontant.paidfragment.dummy.DummyContent;

import java.util.List;

public class PaidVideoSubjectList extends AppCompatActivity {

    TextView tv_name;
    ImageView iv_back;
    String name;
    /**
     * Written in onCreate. PaidVideoName indexes this list with the position it is given.
     */
    public static List<PaidVideosChapter> getSubList;
    /**
     * Defaults to 0, so a missing extra selects the first subject.
     */
    int pos = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blank);
        iv_back = findViewById(R.id.iv_back);
        tv_name = findViewById(R.id.tv_name);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(getApplicationContext());
        RecyclerView spsinotes = findViewById(R.id.recycler);
        spsinotes.setLayoutManager(layoutManager1);
        if (getIntent() != null) {
            if (getIntent().hasExtra("pos"))
                pos = getIntent().getIntExtra("pos", 0);
            if (getIntent().hasExtra("name")) {
                name = getIntent().getStringExtra("name");
                tv_name.setText(name);
            }
        }
        // Runs only once the manifest has been parsed into a non-empty list. Otherwise getSubList
        // keeps its earlier value, or stays null on the first visit.
        if (PaidVideoListActvity.getSubList != null && PaidVideoListActvity.getSubList.size() > 0) {
            List<PaidVideosSubject> getSubList = PaidVideoListActvity.getSubList;
            PaidVideoSubjectList.getSubList = getSubList.get(pos).getChapterList();
        }
        // The adapter is set in every case with DummyContent.ITEMS, while taps read names from
        // getSubList.
        spsinotes.setAdapter(new PaidSubjectAdapter(DummyContent.ITEMS));
        ItemClickSupport.addTo(spsinotes).setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
            @Override
            public void onItemClicked(RecyclerView recyclerView, int position, View v) {
                Intent i = new Intent(getApplicationContext(), PaidVideoName.class);
                // PaidVideoName uses this row index to pick the chapter from
                // PaidVideoSubjectList.getSubList.
                i.putExtra("pos", position);
                i.putExtra("name", getSubList.get(position).getName());
                startActivity(i);
            }
        });
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

}
