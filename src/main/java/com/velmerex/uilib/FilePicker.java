/*
 * A list activity for browsing folders. open fills a list of File objects and a list of adapter
 * rows in the same order, so a clicked position indexes both. A click on a folder opens that
 * folder in the same activity. A click on a file sets RESULT_OK with its absolute path and
 * finishes.
 */
package com.velmerex.uilib;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

/**
 * Browses folders from the START_PATH extra and returns the picked file's path in RESULT_PATH.
 * The first row of every folder but the root goes up.
 */
public class FilePicker extends ListActivity
{
	public static final String START_PATH = "START_PATH";
	public static final String RESULT_PATH = "RESULT_PATH";
	/**
	 * Parallel to the adapter rows: entry i is the file that row i shows, including the parent at
	 * index 0 when there is one.
	 */
	private final ArrayList<File> files = new ArrayList<File>();

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.file_picker);
		String start = getIntent().getStringExtra(START_PATH);
		// Without the extra, browsing starts at the filesystem root.
		open(new File(start == null ? "/" : start));
	}

	private void open(File folder)
	{
		TextView location = (TextView) findViewById(R.id.file_picker_location);
		location.setText(getString(R.string.file_picker_location) + " " + folder.getAbsolutePath());
		files.clear();
		ArrayList<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
		File parent = folder.getParentFile();
		// The root has no parent, so it gets no ".." row.
		if (parent != null)
		{
			files.add(parent);
			rows.add(row(R.drawable.file_picker_folder, ".."));
		}
		File[] content = folder.listFiles();
		// A null listing means the folder could not be read, while an empty array means it has
		// nothing in it; either way the ".." row still lets the user go back up.
		if (content == null || content.length == 0)
		{
			int message = (content == null) ? R.string.file_picker_cant_read_folder : R.string.file_picker_empty;
			Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
		}
		else
		{
			// Folders first, each group by name.
			Arrays.sort(content, new Comparator<File>()
			{
				public int compare(File a, File b)
				{
					// Example: a folder named "b" sorts before a file named "a", and "Apple" sorts
					// before "banana" because case is ignored.
					if (a.isDirectory() != b.isDirectory())
						return a.isDirectory() ? -1 : 1;
					return a.getName().compareToIgnoreCase(b.getName());
				}
			});
			for (File file : content)
			{
				files.add(file);
				rows.add(row(file.isDirectory() ? R.drawable.file_picker_folder : R.drawable.file_picker_file, file.getName()));
			}
		}
		// The "image" and "text" keys from row() are bound to the item layout's icon and label
		// views.
		setListAdapter(new SimpleAdapter(this, rows, R.layout.file_picker_item, new String[] { "image", "text" },
				new int[] { R.id.file_picker_item_image, R.id.file_picker_item_text }));
	}

	private static Map<String, Object> row(int image, String text)
	{
		HashMap<String, Object> row = new HashMap<String, Object>();
		row.put("image", image);
		row.put("text", text);
		return row;
	}

	@Override
	protected void onListItemClick(ListView list, View view, int position, long id)
	{
		// This lookup relies on files matching the adapter order that open built.
		File file = files.get(position);
		if (file.isDirectory())
		{
			open(file);
		}
		else
		{
			setResult(RESULT_OK, new Intent().putExtra(RESULT_PATH, file.getAbsolutePath()));
			finish();
		}
	}
}
