/*
 * Lists the videos of one chapter chosen by the "pos" and "name" extras, using the chapter list
 * that PaidVideoSubjectList left in its static field. It stores that chapter's videos in its own
 * static getSubList. Tapping a row whose nested list is empty plays it: the row sets
 * PaidVideoListActvity.video_name and path, then starts VideoActivity2. Any other row opens
 * PaidSubVideoName with the row index.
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
import com.tornevel.onlinestudy.paidcontant.model.PaidVideo;
import com.tornevel.onlinestudy.utils.StorageUtils;
import com.tornevel.onlinestudy.paidcontant.paidadapter.PaidVideoNameAdapter;
import com.tornevel.onlinestudy.paidcontant.paidfragment.dummy.DummyContent;
import com.tornevel.onlinestudy.video.VideoActivity2;

import java.io.File;
import java.util.List;

public class PaidVideoName extends AppCompatActivity {

    TextView tv_name;
    ImageView iv_back;
    String name;
    /**
     * Written in onCreate from the chosen chapter; click handling indexes into it by row position.
     */
    public static List<PaidVideo> getSubList;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blank);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(getApplicationContext());
        RecyclerView spsinotes = findViewById(R.id.recycler);
        spsinotes.setLayoutManager(layoutManager1);
        iv_back = findViewById(R.id.iv_back);
        tv_name = findViewById(R.id.tv_name);
        // -1 stands for no position given, and the checks below then skip list setup.
        int pos = -1;
        if (getIntent() != null) {
            if (getIntent().hasExtra("pos"))
                pos = getIntent().getIntExtra("pos", -1);
            if (getIntent().hasExtra("name")) {
                name = getIntent().getStringExtra("name");
                tv_name.setText(name);
            }
        }
        if (PaidVideoSubjectList.getSubList != null && PaidVideoSubjectList.getSubList.size() > 0) {
            // Only an in-range position replaces getSubList and sets the adapter. Otherwise the
            // list stays empty and getSubList keeps its earlier value.
            if (pos != -1 && pos < PaidVideoSubjectList.getSubList.size()) {
                PaidVideoName.getSubList = PaidVideoSubjectList.getSubList.get(pos).getVideoList();

                // The adapter is given DummyContent.ITEMS, while taps index getSubList by row
                // position.
                spsinotes.setAdapter(new PaidVideoNameAdapter(DummyContent.ITEMS));
            }
        }
       ItemClickSupport.addTo(spsinotes).setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
            @Override
            public void onItemClicked(RecyclerView recyclerView, int position, View v) {
                // A video with no nested entries is treated as a playable item; one with entries
                // opens a further list.
                if (getSubList.get(position).getVideoList().size() == 0) {
                    String emulatedPath = StorageUtils.getPath(getApplicationContext());
                    String actualPath =null;
                    // Uses the emulated root when TorneVelSdCard exists there, and the path from
                    // StorageUtils.path otherwise.
                    if (new File(emulatedPath+"TorneVelSdCard").exists()) {
                        actualPath = emulatedPath;
                    }else {
                        actualPath = StorageUtils.path(getApplicationContext());
                    }
                    PaidVideoListActvity.video_name = getSubList.get(position).getName();
                    // The model's relative path is joined straight onto the root, with no
                    // separator added.
                    PaidVideoListActvity.path = actualPath + getSubList.get(position).getPath();

                    startActivity(new Intent(getApplicationContext(), VideoActivity2.class));
                }else {
                    Intent i = new Intent(getApplicationContext(), PaidSubVideoName.class);
                    // The row index refers to this screen's getSubList.
                    i.putExtra("pos", position);
                    i.putExtra("name", getSubList.get(position).getName());
                    startActivity(i);
                }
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
