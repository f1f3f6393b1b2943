/*
 * Lists TextTable.planetNames in a RecyclerView. Tapping a row starts GrahActivity and passes the
 * row index as the "mainPosition" extra.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.rallato.lalkitab.R
import com.rallato.lalkitab.view.activity.GrahActivity

class HomeFragment : BaseFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Log.d("English Story Size", " "+TextTable.planetNames.size+ " English Story Title "+TextTable.planetNames .size)

        // TextTable.planetNames supplies the row titles. Its size also bounds the houseImages lookup
        // in the adapter.
        val storyTitleAdapter = object : StoryTitleAdapter(this@HomeFragment.activity as Activity, TextTable.planetNames ) {
            // position is the adapter index, which is the same as the index into
            // TextTable.planetNames, so the third row sends 2.
            override fun onItemClick(position: Int) {
                // mainActivity is set in BaseFragment.onCreate, which runs before onViewCreated,
                // so it is initialised here.
                val intent = Intent(mainActivity, GrahActivity::class.java)
                intent.putExtra("mainPosition", position)
                startActivity(intent)
            }
        }
        // With no orientation given, the rows stack vertically.
        val mLayoutManager = LinearLayoutManager(context)
        // view is non-null here because onViewCreated runs after onCreateView has returned the
        // inflated layout. The RecyclerView is looked up once for each setter.
        this.view!!.findViewById<RecyclerView>(AppIds.Id.recyclerViewStory).setLayoutManager(mLayoutManager)
        this.view!!.findViewById<RecyclerView>(AppIds.Id.recyclerViewStory).setAdapter(storyTitleAdapter)


    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
