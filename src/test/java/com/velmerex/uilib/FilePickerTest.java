/*
 * Runs FilePicker as a Robolectric activity on a temporary folder and checks the rows it lists,
 * the toasts it shows and the result it returns. open starts it at START_PATH, rows reads each
 * row's text back from the list adapter, and click stands in for a tap by row position.
 */
package com.velmerex.uilib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListAdapter;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FilePickerTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private static FilePicker open(String path) {
		return Robolectric.buildActivity(FilePicker.class, new Intent().putExtra("START_PATH", path)).setup().get();
	}

	private static List<Object> rows(FilePicker picker) {
		ListAdapter adapter = picker.getListAdapter();
		List<Object> rows = new ArrayList<Object>();
		for (int i = 0; i < adapter.getCount(); i++)
			rows.add(((Map<?, ?>) adapter.getItem(i)).get("text"));
		return rows;
	}

	private static void click(FilePicker picker, int position) {
		picker.getListView().performItemClick(null, position, position);
	}

	@Test
	public void browsesFoldersAndReturnsThePickedFile() throws Exception {
		File root = folder.getRoot();
		folder.newFolder("sub");
		File picked = folder.newFile("b.png");
		folder.newFile("A.txt");
		FilePicker picker = open(root.getPath());
		TextView location = (TextView) picker.findViewById(R.id.file_picker_location);
		assertEquals(picker.getString(R.string.file_picker_location) + " " + root.getAbsolutePath(), location.getText().toString());
		// The up row comes first, then the folder, then the files.
		assertEquals(Arrays.asList("..", "sub", "A.txt", "b.png"), rows(picker));
		click(picker, 1);
		// Entering the empty folder leaves only the up row and shows the empty toast.
		assertEquals(Arrays.asList(".."), rows(picker));
		assertEquals(picker.getString(R.string.file_picker_empty), ShadowToast.getTextOfLatestToast());
		click(picker, 0);
		assertEquals(Arrays.asList("..", "sub", "A.txt", "b.png"), rows(picker));
		// Row 3 is b.png, and picking it finishes with RESULT_OK and its absolute path as
		// RESULT_PATH.
		click(picker, 3);
		assertTrue(picker.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
		assertEquals(picked.getAbsolutePath(), shadowOf(picker).getResultIntent().getStringExtra("RESULT_PATH"));
	}

	@Test
	public void saysWhenAFolderCannotBeRead() {
		FilePicker picker = open(new File(folder.getRoot(), "missing").getPath());
		// A folder that does not exist still lists the up row, with the cannot-read toast.
		assertEquals(Arrays.asList(".."), rows(picker));
		assertEquals(picker.getString(R.string.file_picker_cant_read_folder), ShadowToast.getTextOfLatestToast());
	}
}
