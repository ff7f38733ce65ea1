/*
 * Rows of the shoes' list: ItemRowAdapter parses each id string and draws the Item that
 * ModelNegozioTre.GetbyId returns.
 */
package com.fendelia.tamarro.negozi.negoziotre;

import android.content.Context;
import com.fendelia.tamarro.negozi.Item;
import com.fendelia.tamarro.negozi.ItemRowAdapter;

/** The shoes' list rows. */
public class ItemAdapter extends ItemRowAdapter {
	public ItemAdapter(Context context, int resource, String[] ids) { super(context, resource, ids); }
	@Override
	protected Item getItemById(int id) { return ModelNegozioTre.GetbyId(id); }
}
