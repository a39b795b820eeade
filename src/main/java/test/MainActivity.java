/*
 * Activity whose creation only sets its content view from the activity_main layout; neither
 * declared field is assigned here.
 */
package test;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.jph.takephoto.R;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity {

    private DeleteRecyclerView recyclerView;
    private ArrayList<String> mList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

}
