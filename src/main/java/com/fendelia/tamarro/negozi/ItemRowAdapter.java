package com.fendelia.tamarro.negozi;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.fendelia.tamarro.R;

import java.io.IOException;
import java.io.InputStream;

/**
 * Draws a list row (R.layout.row) for each id string: the icon and the name of the Item that the
 * package's model returns for that id. Each list package's ItemAdapter names its own model.
 */
public abstract class ItemRowAdapter extends ArrayAdapter<String> {

	public ItemRowAdapter(Context context, int resource, String[] ids) {
		super(context, resource, ids);
	}

	protected abstract Item getItemById(int id);

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView != null ? convertView
				: LayoutInflater.from(getContext()).inflate(R.layout.row, parent, false);
		Item item = getItemById(Integer.parseInt(getItem(position)));
		ImageView icona = (ImageView) row.findViewById(R.id.rowIcona);
		try {
			InputStream in = getContext().getAssets().open(item.IconFile);
			icona.setImageBitmap(BitmapFactory.decodeStream(in));
			in.close();
		} catch (IOException e) {
			icona.setImageDrawable(null);
		}
		((TextView) row.findViewById(R.id.rowNome)).setText(item.Name);
		return row;
	}
}
