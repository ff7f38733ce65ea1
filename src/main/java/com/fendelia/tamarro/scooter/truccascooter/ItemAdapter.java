/*
 * Tuning rows: ItemRowAdapter parses each id string and looks it up in ModelTruccaScooter, whose
 * Item gives the row's icon and name.
 */
package com.fendelia.tamarro.scooter.truccascooter;

import android.content.Context;

import com.fendelia.tamarro.negozi.Item;
import com.fendelia.tamarro.negozi.ItemRowAdapter;

/**
 * The tuning list's rows, one per part.
 */
public class ItemAdapter extends ItemRowAdapter {

	public ItemAdapter(Context context, int resource, String[] ids) { super(context, resource, ids); }

	@Override
	protected Item getItemById(int id) { return ModelTruccaScooter.GetbyId(id); }
}
