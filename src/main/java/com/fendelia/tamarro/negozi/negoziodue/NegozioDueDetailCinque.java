/*
 * Detail screen for the fifth item of the second shop. It shows the player's money and a score out
 * of 100, plus a buy button whose label depends on whether the item is already owned. A purchase
 * first checks a calendar condition, then ownership, then that the money covers the cost. A
 * successful purchase deducts the cost, raises the score with a cap at 100, calls setMioPantaloni
 * with 500, marks the item owned, shows an alert, advances the calendar and returns to the shop
 * list. An item that is already owned skips payment and only makes the setMioPantaloni call before
 * returning.
 */
package com.fendelia.tamarro.negozi.negoziodue;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.fendelia.tamarro.R;
import com.fendelia.tamarro.helper.Allertami;
import com.fendelia.tamarro.helper.Calendar;
import com.fendelia.tamarro.helper.PersonaGetter;
import com.fendelia.tamarro.helper.PersonaSetter;
import com.fendelia.tamarro.helper.VestitiGetter;
import com.fendelia.tamarro.helper.VestitiSetter;

public class NegozioDueDetailCinque extends Fragment {
	
	View myView;
	
	Button btnNegozioNo;
	Button btnNegozioCompra;
	
	TextView lblSoldi;
	TextView lblFigosita;
	
	Button indietroButton;
	
	/**
	 * These captions are filled only by localizazzioneString and stay null until it runs.
	 */
	TextView locLblNegozioSoldi;
	TextView locLblNegozioFigosita;
	TextView locLblNegozioViewName;
	TextView locLblNegozioViewDescription;
	
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
	    	
	    myView = inflater.inflate(R.layout.negozi_negozio_due_detail_cinque_fragment, container, false);

	    btnNegozioNo = (Button) myView.findViewById(R.id.btnNegozioNo);
	    btnNegozioCompra = (Button) myView.findViewById(R.id.btnNegozioCompra);
	    
	    indietroButton = (Button) myView.findViewById(R.id.indietroButton);
	    indietroButton.setOnClickListener(indietroButtonPressed);
	    
	    btnNegozioNo.setOnClickListener(noButtonPressed);
	    btnNegozioCompra.setOnClickListener(compraButtonPressed);
	    
	    lblSoldi = (TextView) myView.findViewById(R.id.lblSoldi);
	    lblFigosita = (TextView) myView.findViewById(R.id.lblFigosita);
	    
	    // Money and score are read once here; after that, compraButtonPressed updates these labels
	    // itself as it writes new values.
	    PersonaGetter pg = new PersonaGetter();
	    int soldi = pg.getMioSoldi(getActivity());
	    lblSoldi.setText(String.valueOf(soldi));
	    
	    int figosita = pg.getMioFigosita(getActivity());
	    lblFigosita.setText(String.valueOf(figosita) + "/100");
	    
	    VestitiGetter vg = new VestitiGetter();
	    // 0 means not bought yet and any other value counts as owned; this picks between the buy
	    // label and the wear label below.
	    int giaComprato = vg.getMioNegozioDueVestitoCinque(getActivity());
	    
	    Activity myAc = getActivity();
        Context con = myAc.getApplicationContext();
	    
	    String stringLocBtnAction;
		if (giaComprato == 0) {
			stringLocBtnAction = con.getResources().getString(R.string.negoziBtnCompra);
		} else {
			stringLocBtnAction = con.getResources().getString(R.string.negozioInternoBtnIndossa);
		}
		btnNegozioCompra.setText(stringLocBtnAction);
	    
	    return myView;
	}
	
	/**
	 * Back and No both replace R.id.main with the shop list fragment, so declining writes no
	 * stored value.
	 */
	View.OnClickListener indietroButtonPressed = new View.OnClickListener() {
        @Override
        public void onClick(View v)
        {
        	Activity activity = getActivity();
            if(activity != null)
            {
                Context con = activity.getApplicationContext();
                FragmentTransaction tx = getFragmentManager().beginTransaction();
                tx.replace(
                        R.id.main, 
                        Fragment.instantiate(con,
                                "com.fendelia.tamarro.negozi.negoziodue.NegozioDue"));
                tx.commit();
            }
        }
    };
	
	/**
	 * Same navigation as the back button, with nothing read or written.
	 */
	View.OnClickListener noButtonPressed = new View.OnClickListener() {
        @Override
        public void onClick(View v)
        {
        	Activity activity = getActivity();
            if(activity != null)
            {
                Context con = activity.getApplicationContext();
                FragmentTransaction tx = getFragmentManager().beginTransaction();
                tx.replace(
                        R.id.main, 
                        Fragment.instantiate(con,
                                "com.fendelia.tamarro.negozi.negoziodue.NegozioDue"));
                tx.commit();
            }
        }
    };
    
    View.OnClickListener compraButtonPressed = new View.OnClickListener() {
        @Override
        public void onClick(View v)
        {
        	Activity activity = getActivity();
            if(activity != null)
            {
            	
            	Calendar calendar = new Calendar();
            	
            	Activity act = getActivity();
            	Context con = act.getApplicationContext();
            	
            	VestitiGetter vg = new VestitiGetter();
            	VestitiSetter vs = new VestitiSetter();
            	PersonaGetter pg = new PersonaGetter();
            	PersonaSetter ps = new PersonaSetter();
            	Allertami all = new Allertami();
            	
            	// When this returns true, the purchase is refused with the AlertTre message and
            	// nothing is deducted or stored.
            	boolean giornoFestivoLavoro = calendar.giornoFestivoLavoro(act);
            	
            	if (!giornoFestivoLavoro) {
            		
            		int giaComprato = vg.getMioNegozioDueVestitoCinque(act);
            		
            		// Only a first purchase costs money; an item that is already owned takes the
            		// else branch near the end.
            		if (giaComprato == 0) {
            			
            			int soldi = pg.getMioSoldi(act);
                    	int costo = vg.getNegozioDueVestitoCinqueCosto(act);
            			
            			// Equal money is enough. With 300 and a cost of 300 the balance becomes 0,
            			// while 250 against 300 shows the AlertDue message and changes nothing.
            			if (soldi >= costo) {
	                    	
            				// The new balance is saved and shown before the score is touched, so
            				// the label matches the stored value.
            				soldi = soldi - costo;
	            			ps.setMioSoldi(soldi, act);
	            			lblSoldi.setText(String.valueOf(soldi));
	                    	
	            			int figosita = pg.getMioFigosita(act);
	            			int livelloFigosita = vg.getNegozioDueVestitoCinqueLivelloFigosita(act);
	            			
	            			// The score is capped. For example, 90 plus 15 would give 105, so 100
	            			// is stored, while 40 plus 15 stores 55.
	            			if (figosita + livelloFigosita >= 100) {
		            			ps.setMioFigosita(100, act);
		        				lblFigosita.setText("100/100");
	            			} else {
	            				int nuovoLivello = figosita + livelloFigosita;
	            				ps.setMioFigosita(nuovoLivello, act);
		        				lblFigosita.setText(String.valueOf(nuovoLivello) + "/100");
	            			}
	            			
	            			ps.setMioPantaloni(500, act);
	            			// Setting the owned flag to 1 makes the button show the wear label on
	            			// later visits and sends later taps to the branch that charges
	            			// nothing.
	            			vs.setMioNegozioDueVestitoCinque(1, act);
	            			
	            			String title = con.getResources().getString(R.string.negoziInternoTitleVestiti);
	            			String message = con.getResources().getString(R.string.negoziInternoAlertQuattro);
	            			all.allertamiQuesto(act, title, message);
	            			
	            			// The calendar advances only on a paid purchase, after the alert is
	            			// requested and just before leaving the screen.
	            			calendar.scattaGiornoSuccessivo(act);
	            			
	            			popViewController();
	                    	
	                	} else {
	                		String title = con.getResources().getString(R.string.negoziInternoTitleVestiti);
	                		String message = con.getResources().getString(R.string.negoziInternoAlertDue);
	                		all.allertamiQuesto(act, title, message);
	                	}
            			
            		} else {
            			// Already owned: this makes the same setMioPantaloni call as a purchase,
            			// with no cost, score change, alert or calendar advance.
            			ps.setMioPantaloni(500, act);
            			popViewController();
            		}
            		
            	} else {
            		String title = con.getResources().getString(R.string.negoziInternoTitleVestiti);
            		String message = con.getResources().getString(R.string.negoziInternoAlertTre);
            		all.allertamiQuesto(act, title, message);
                }
                
                
            }
        }
	};
	
	/**
	 * Returns to the shop list in R.id.main, and does nothing when the fragment has no activity.
	 */
	public void popViewController() {
		Activity activity = getActivity();
        if(activity != null)
        {
            Context con = activity.getApplicationContext();
            FragmentTransaction tx = getFragmentManager().beginTransaction();
            tx.replace(
                    R.id.main, 
                    Fragment.instantiate(con,
                            "com.fendelia.tamarro.negozi.negoziodue.NegozioDue"));
            tx.commit();
        }
	}
	
	/**
	 * Sets the static captions and button texts from string resources and repeats the ownership
	 * check for the buy button's label. It reads views from myView and uses both action buttons,
	 * so onCreateView must have run first.
	 */
	public void localizazzioneString() {
		Activity myAc = getActivity();
        Context con = myAc.getApplicationContext();
        locLblNegozioSoldi = (TextView) myView.findViewById(R.id.locLblNegozioSoldi);
        locLblNegozioFigosita = (TextView) myView.findViewById(R.id.locLblNegozioFigosita);
        locLblNegozioViewName = (TextView) myView.findViewById(R.id.locLblNegozioViewName);
        locLblNegozioViewDescription = (TextView) myView.findViewById(R.id.locLblNegozioViewDescription);
	    
	    locLblNegozioSoldi.setText(con.getResources().getString(R.string.negoziLblSoldi));
	    locLblNegozioFigosita.setText(con.getResources().getString(R.string.negoziLblFigosita));
	    locLblNegozioViewName.setText(con.getResources().getString(R.string.negozioDueDetailCinqueViewName));
	    locLblNegozioViewDescription.setText(con.getResources().getString(R.string.negozioDueDetailCinqueViewDescription));
	    
	    btnNegozioNo.setText(con.getResources().getString(R.string.negoziBtnNo));
		
	    VestitiGetter vg = new VestitiGetter();
	    int giaComprato = vg.getMioNegozioDueVestitoCinque(getActivity());
	    
	    String stringLocBtnAction;
		if (giaComprato == 0) {
			stringLocBtnAction = con.getResources().getString(R.string.negoziBtnCompra);
		} else {
			stringLocBtnAction = con.getResources().getString(R.string.negozioInternoBtnIndossa);
		}
		btnNegozioCompra.setText(stringLocBtnAction);
		
	}
	
}
