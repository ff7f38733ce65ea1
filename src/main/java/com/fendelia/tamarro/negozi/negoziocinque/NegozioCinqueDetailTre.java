/*
 * Shows one phone offer from the fifth shop and lets the player buy it with stored money.
 * onCreateView inflates the layout, wires three buttons and displays the current balance. The back
 * and no buttons both put a fresh NegozioCinque into R.id.main. The buy listener checks a calendar
 * flag, the balance against the offer cost and the owned phone type. If all three pass it charges
 * the money, copies the offer's five values into the owned-phone slots, shows an alert, advances
 * the day and returns to the shop. Every handler does nothing once getActivity() is null, that is
 * after the fragment is detached.
 */
package com.fendelia.tamarro.negozi.negoziocinque;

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
import com.fendelia.tamarro.helper.TelefoninoGetter;
import com.fendelia.tamarro.helper.TelefoninoSetter;

public class NegozioCinqueDetailTre extends Fragment {

    /**
     * Root of the inflated layout; localizazzioneString finds its labels through it, so it stays
     * null until onCreateView has run.
     */
    View myView;
    TextView locLblNegozioSoldi;
	TextView locLblNegozioFigosita;
    TextView locLblNegozioViewName;
    TextView locLblNegozioViewDescription;
    Button btnNegozioNo;
    Button btnNegozioCompra;
    Button indietroButton;
    /**
     * Balance label, filled on creation and rewritten with the new balance after a purchase.
     */
    TextView lblSoldi;
	
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        myView = inflater.inflate(R.layout.negozi_negozio_cinque_detail_tre_fragment, container, false);
       
        btnNegozioNo = (Button)myView.findViewById(R.id.btnNegozioNo);
    	btnNegozioCompra = (Button)myView.findViewById(R.id.btnNegozioCompra);
        indietroButton = (Button)myView.findViewById(R.id.indietroButton);

        indietroButton.setOnClickListener(indietroButtonPressed);
        btnNegozioNo.setOnClickListener(noButtonPressed);
        btnNegozioCompra.setOnClickListener(compraButtonPressed);
        
        lblSoldi  = (TextView) myView.findViewById(R.id.lblSoldi);
       
        PersonaGetter pg =  new PersonaGetter();
		// onCreateView runs while the fragment is attached, so getActivity() is not null here.
		int soldi = pg.getMioSoldi(getActivity());
		lblSoldi.setText(String.valueOf(soldi));
        
        
        Activity myAc = getActivity();
        Context con = myAc.getApplicationContext();
    	
        btnNegozioCompra.setText(con.getResources().getString(R.string.negoziBtnCompra));
        
        
        
        return myView;
    }
    
    /**
     * Leaves without saving anything, replacing whatever sits in R.id.main with a new
     * NegozioCinque.
     */
    View.OnClickListener indietroButtonPressed = new View.OnClickListener() {
	   	  public void onClick(View v) {
   		   Activity activity = getActivity();
   	        if(activity != null) {
	   		    Context con = activity.getApplicationContext();
	   		    FragmentTransaction tx  = getFragmentManager().beginTransaction();
	            // The target is named by a string, so after a rename or move this must still match
	            // a Fragment subclass with a public no-argument constructor, or instantiate
	            // throws.
	            tx.replace(R.id.main, Fragment.instantiate(con, "com.fendelia.tamarro.negozi.negoziocinque.NegozioCinque"));
	   			tx.commit();
	        }
	   	  }
    };

    /**
     * Same navigation as the back button; declining writes nothing.
     */
    View.OnClickListener noButtonPressed = new View.OnClickListener() {
	   	  public void onClick(View v) {
	   		Activity activity = getActivity();
	    	if(activity != null) {
	   		    Context con = activity.getApplicationContext();
	   		    FragmentTransaction tx  = getFragmentManager().beginTransaction();
	            tx.replace(R.id.main, Fragment.instantiate(con, "com.fendelia.tamarro.negozi.negoziocinque.NegozioCinque"));
	   			tx.commit();
                
            }
   	  }
    };

    /**
     * There are four outcomes: a true calendar flag shows AlertTre, too little money shows
     * AlertDue, an owned type of 3 shows AlertDodici, and anything else completes the purchase.
     * Only the last path changes stored data.
     */
    View.OnClickListener compraButtonPressed = new View.OnClickListener() {
	   	  public void onClick(View v) {
    		Activity activity = getActivity();
    		if(activity != null) {
               
               //Apre Calendario
    		   Calendar calendar = new Calendar();
    		   //Prende Activity
	            Activity act = getActivity();
	        	Context con = act.getApplicationContext();
	        	
	            //Prendiamo i Soldi dell'utente
	            PersonaGetter pg = new PersonaGetter();
	    		PersonaSetter ps = new PersonaSetter();
	            //Apre Allert
	    		Allertami all = new Allertami();  
	    		TelefoninoGetter tg = new TelefoninoGetter();
	    		TelefoninoSetter ts = new TelefoninoSetter();
	    		
	            //Controlla se è Festivo
	            boolean giornoFestivoLavoro = calendar.giornoFestivoLavoro(act);
	            // A purchase can happen only when the calendar check returns false.
	            if (giornoFestivoLavoro == false){
		    		//Prende Soldi Dell'Utente
		    		int soldi = pg.getMioSoldi(act);
		    			    		
		    		int cellulareCosto = tg.getTelefoninoTreCosto(act);
		    		
	            	// Equal money is enough: with a balance of 200 and a cost of 200 the balance
	            	// becomes 0.
	            	if (soldi >= cellulareCosto){
	            		
			    		int tipoCellulare = tg.getMioTelefoninoTipo(act);
			    		// If the stored phone type is 3, the purchase is refused and no money is
			    		// taken.
			    		if (tipoCellulare != 3){
			    		
				    		//Compra il Cellulare
				    		soldi = soldi - cellulareCosto;
				    		// For example, a balance of 500 and a cost of 200 saves and shows 300;
				    		// the balance is written before any phone field.
				    		ps.setMioSoldi(soldi, act);
				    		lblSoldi.setText(String.valueOf(soldi));
				    		//Setta Cellulare
				    		ts.setMioTelefoninoTipo(tg.getTelefoninoTreTipo(act), act);
				    		ts.setMioTelefoninoSoldi(tg.getTelefoninoTreSoldi(act), act);
				    		ts.setMioTelefoninoCosto(tg.getTelefoninoTreCosto(act), act);
				    		ts.setMioTelefoninoContatoreDistruzione(tg.getTelefoninoTreContatoreDistruzione(act), act);
				    		ts.setMioTelefoninoContatorePopUp(tg.getTelefoninoTreContatorePopUp(act), act);
				    		
				    		
				    		String title = con.getResources().getString(R.string.negoziInternoTitleCellulare);
				    		String message = con.getResources().getString(R.string.negoziInternoAlertUndici);
				    		// The alert is raised before the day advances and before this fragment
				    		// is replaced.
				    		all.allertamiQuesto(act, title, message);
				    		
				    		//Aumenta il Giorno
				    		calendar.scattaGiornoSuccessivo(act);
				    		
				    		//Torna al negozio
				    		popViewController();
			    		
			    		}else{
			    			String title = con.getResources().getString(R.string.negoziInternoTitleCellulare);
				    		String message = con.getResources().getString(R.string.negoziInternoAlertDodici);
				    		all.allertamiQuesto(act, title, message);
			    		}
			    		
	            	}else{
			    		//Se non hai abbastanza Soldi
			        	String title = con.getResources().getString(R.string.negoziInternoTitleCellulare);
			    		String message = con.getResources().getString(R.string.negoziInternoAlertDue);
			    		all.allertamiQuesto(act, title, message);
					}
	            	
	            }else{
	            
		    		String title = con.getResources().getString(R.string.negoziInternoTitleCellulare);
		    		String message = con.getResources().getString(R.string.negoziInternoAlertTre);
		    		all.allertamiQuesto(act, title, message);
	            
	            }
    		}
	   	  }
    };

    
    /**
     * Returns to NegozioCinque after a successful purchase and, like the listeners, skips the
     * change when detached.
     */
    public void popViewController() {
    	
    	Activity activity = getActivity();
    	if(activity != null) {
	
		   	Context con = activity.getApplicationContext();
	        FragmentTransaction tx  = getFragmentManager().beginTransaction();
	        tx.replace(R.id.main, Fragment.instantiate(con, "com.fendelia.tamarro.negozi.negoziocinque.NegozioCinque"));
	   		tx.commit();
   	
    	}
    	
	}

    /**
     * Sets the four labels and both button captions from string resources, using the Tre name and
     * description. It must run after onCreateView, because it reads myView and the button fields
     * and would otherwise throw a NullPointerException.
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
	    locLblNegozioViewName.setText(con.getResources().getString(R.string.negozioCinqueDetailTreViewName));
	    locLblNegozioViewDescription.setText(con.getResources().getString(R.string.negozioCinqueDetailTreViewDescription));
	    btnNegozioNo.setText(con.getResources().getString(R.string.negoziBtnNo));
	    btnNegozioCompra.setText(con.getResources().getString(R.string.negoziBtnCompra));
	    
    }

}
