/*
 * Launch screen that lists the names from the fourth list of the shared XML data, each with a
 * cycling icon. onCreate picks the traditional or simplified poem XML resource and hands it to
 * UrlUtil. It then reads the data back and builds the list, and PoemItemClickListener handles
 * taps. The other screens read the same data through UrlUtil.getXMLData, and onDestroy clears it.
 */
package com.valnevan.primarypoem;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.shell.jg.res.R;
import com.shell.runtime.RtHandler;
import com.shell.ui.Vw;

import java.util.ArrayList;
import java.util.HashMap;

public class PrimaryPoemActivity extends Activity {
	private ArrayList xmlData;
	private ArrayList poets;
	Intent record;
	
	@Override
	protected void attachBaseContext(Context context) {
		super.attachBaseContext(context);
		// RtHandler gets the context as soon as the base context is attached, before onCreate
		// runs.
		RtHandler.attach(context);
	}

	@Override
	public void onBackPressed() {
		RtHandler.handleBack(PrimaryPoemActivity.this, 2);
	}

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		Vw.init(this);
		setContentView(R.layout.main);

		ListView listView = (ListView) findViewById(R.id.uclist);
		ArrayList itemList = new ArrayList();
		HashMap imageMap = new HashMap();
		// Nineteen icons keyed 0 to 18; the loop below picks one using the row index modulo 19.
		imageMap.put(0, R.drawable.hydw1);
		imageMap.put(1, R.drawable.hydw2);
		imageMap.put(2, R.drawable.hydw3);
		imageMap.put(3, R.drawable.hydw4);
		imageMap.put(4, R.drawable.hydw5);
		imageMap.put(5, R.drawable.hydw6);
		imageMap.put(6, R.drawable.hydw7);
		imageMap.put(7, R.drawable.hydw8);
		imageMap.put(8, R.drawable.hydw9);
		imageMap.put(9, R.drawable.hydw10);
		imageMap.put(10, R.drawable.hydw11);
		imageMap.put(11, R.drawable.hydw12);
		imageMap.put(12, R.drawable.hydw13);
		imageMap.put(13, R.drawable.hydw14);
		imageMap.put(14, R.drawable.hydw15);
		imageMap.put(15, R.drawable.hydw16);
		imageMap.put(16, R.drawable.hydw17);
		imageMap.put(17, R.drawable.hydw18);
		imageMap.put(18, R.drawable.hydw19);

		//判斷是否是繁體版，繁體版讀取繁體數據
		if(SimpToTradUtil.isTW()){
			// Registers the chosen resource with UrlUtil before the data is read below.
			UrlUtil.setXMLDataParm(getResources(), R.xml.poem_fanti);	
		}
		else{
			UrlUtil.setXMLDataParm(getResources(), R.xml.poem);					
		}
		
		xmlData = UrlUtil.getXMLData();
		poets = (ArrayList) xmlData.get(3);
		// Every name must be a String, or toArray into a String[] throws ArrayStoreException.
		String[] poetNames = (String[])poets.toArray(new String[0]);
		
		for (int i = 0; i < poetNames.length; i++) {
			HashMap map = new HashMap();
			// Icons repeat after 19 rows, so row i = 20 gets key 1, which is hydw2.
			map.put("ItemImage", imageMap.get(i%19));
			map.put("ItemText", poetNames[i]);
			itemList.add(map);
		}
		String[] itemKeys = { "ItemImage", "ItemText" };
		listView.setAdapter(new SimpleAdapter(this, itemList,
				R.layout.list_item_main, itemKeys, new int[] { R.id.ItemImage,
						R.id.ItemText }));

		listView.setOnItemClickListener(new PoemItemClickListener(this));

		AdIdv5.ChaBoADinit(getApplicationContext(),
				PrimaryPoemActivity.this, 2);

	}

	@Override
	protected void onDestroy() {
		System.out.println("onDestroy");
		// Clears the data held by UrlUtil when this screen is destroyed.
		UrlUtil.clear();
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return super.onKeyDown(keyCode, event);
	}

}
