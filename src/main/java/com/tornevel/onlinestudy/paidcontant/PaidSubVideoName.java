/*
 * Shows the videos of one entry of PaidVideoName.getSubList, chosen by the "pos" intent extra, and
 * plays a tapped item. onCreate copies that entry's video list into the static getSubList1,
 * attaches the adapter only when pos is in range, and wires item clicks and the back icon. A click
 * builds the video's file path and hands the name and path to the player through static fields of
 * PaidVideoListActvity before starting VideoActivity2.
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
import com.tornevel.onlinestudy.paidcontant.model.PaidsubVideo;
import com.tornevel.onlinestudy.paidcontant.paidadapter.PaidSubVideoNameAdapter;
import com.tornevel.onlinestudy.paidcontant.paidfragment.dummy.DummyContent;
import com.tornevel.onlinestudy.utils.StorageUtils;
import com.tornevel.onlinestudy.video.VideoActivity2;

import java.io.File;
import java.util.List;

public class PaidSubVideoName extends AppCompatActivity  {
    /**
     * Static, so the list chosen here outlives this activity instance; the click handler looks
     * items up in it by the clicked position.
     */
    public static List<PaidsubVideo> getSubList1;
    TextView tv_name;

    ImageView iv_back;
    String name;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paid_sub_video_name);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        RecyclerView recyclerView = findViewById(R.id.list_paid_video_name);
        recyclerView.setLayoutManager(layoutManager);

        iv_back=findViewById(R.id.left_iv);
        tv_name=findViewById(R.id.tv_name);

        // pos stays 0 when the extra is absent, so the first entry is used.
        int pos=0;


        Intent intent=getIntent();
        if (intent!=null){

            if (getIntent().hasExtra("pos")) {
                pos=getIntent().getIntExtra("pos",0);
            }
            if (getIntent().hasExtra("name")) {
                name=getIntent().getStringExtra("name");
                tv_name.setText(name);
            }
        }

        // When the list is null or empty or pos is too large, no adapter is set and getSubList1
        // keeps whatever an earlier launch stored.
        if (PaidVideoName.getSubList!=null && PaidVideoName.getSubList.size()>0 && pos < PaidVideoName.getSubList.size()){
            List<PaidVideo> paidSubList = PaidVideoName.getSubList;

            getSubList1= paidSubList.get(pos).getVideoList();
            PaidSubVideoNameAdapter paidSubVideoNameAdapter = new PaidSubVideoNameAdapter(DummyContent.ITEMS);
            recyclerView.setAdapter(paidSubVideoNameAdapter);
        }


        ItemClickSupport.addTo(recyclerView).setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
            @Override
            public void onItemClicked(RecyclerView recyclerView, int position, View v) {

                String filePath = StorageUtils.getPath(getApplicationContext());
                File fileEvents=new File(filePath + "TorneVelSdCard");
                String StringFileName;
                // Uses the getPath base when a TorneVelSdCard folder exists there, and
                // StorageUtils.path otherwise. The item path is appended with no separator added.
                if (!fileEvents.exists()) {
                    StringFileName= StorageUtils.path(getApplicationContext());
                }
                else {
                    StringFileName = filePath;
                }
                // Name and full path travel through static fields rather than intent extras, and
                // they are set before startActivity so they hold this item when VideoActivity2
                // starts.
                PaidVideoListActvity.video_name= getSubList1.get(position).getName();
                PaidVideoListActvity.path=StringFileName+getSubList1.get(position).getPath();
                startActivity(new Intent(getApplicationContext(), VideoActivity2.class));
            }
        });

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
