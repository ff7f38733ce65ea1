/*
 * Runs the screen for the fifth school subject, where the player can study, threaten or bribe to
 * change that subject's grade. onCreateView wires the three buttons and then calls FillView, which
 * binds the label fields and shows the stored grade, money, reputation and school profit. The
 * handlers later update those same labels alongside the stored values. Each action is blocked with
 * an alert on a school holiday. Studying, a threat that raises the grade and a confirmed bribe
 * each advance the calendar by a day, and after every grade change calcolaProfittoScolastico sums
 * all ten subject grades into the stored school profit.
 */
package com.fendelia.tamarro.scuola;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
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
import com.fendelia.tamarro.helper.ScuolaGetter;
import com.fendelia.tamarro.helper.ScuolaSetter;

public class MateriaCinque extends Fragment {

    Button minacciaBtn;
    Button corrompiBtn;
    Button studiaBtn;
    
    /**
     * These four labels are looked up in FillView rather than where the buttons are bound; the
     * click handlers write to them, so they stay null until FillView has run.
     */
    TextView lblVoto;
    TextView lblSoldi;
    TextView lblReputazione;
    TextView lblProfittoScolastico;
    
    /**
     * Holds the inflated layout so FillView can find the labels in it.
     */
    View myView;
    
    /**
     * Studying raises the grade by one, up to 10, and costs 5 reputation when reputation is above
     * 9. So reputation 12 becomes 7 while 9 stays 9, and this path never takes it below 5. The day
     * advances on every school-day press, even when the grade is already 10.
     */
    View.OnClickListener studia = new View.OnClickListener() {                    
        @Override 
        public void onClick(View v) {         
            Calendar calendar = new Calendar();
            Context con = getActivity().getApplicationContext();
            Allertami all = new Allertami();
            Activity act = getActivity();
            ScuolaGetter sg = new ScuolaGetter();
            ScuolaSetter ss = new ScuolaSetter();
            PersonaGetter pg = new PersonaGetter();
            PersonaSetter ps = new PersonaSetter();
            
            //recupera reputazione del giocatore
            int reputazione = pg.getMioReputazione(act);
            //recupera materia scolastica
            int votoMateria = sg.getMateriaCinqueVoto(act);
            
            // Checked before anything is changed; on a holiday the handler only shows an alert and
            // leaves grade, reputation and the calendar untouched.
            boolean giornoFestivoScuola = calendar.giornoFestivoScuola(act);
            
            if(giornoFestivoScuola == false){
                if (votoMateria < 10){
                    votoMateria++;                  
                    // The new grade is saved before calcolaProfittoScolastico runs because that
                    // method reads every grade through ScuolaGetter rather than using this local
                    // value.
                    ss.setMateriaCinqueVoto(votoMateria, act);
                    int profittoScolastico = calcolaProfittoScolastico();
                    //aggiorna label profitto scolastico
                    lblProfittoScolastico.setText(String.valueOf(profittoScolastico) + "/100");
                    // The same sum is stored as the player's school profile and shown with a
                    // "/100" suffix.
                    ps.setMioProfiloScolastico(profittoScolastico, act);
                    lblVoto.setText(String.valueOf(votoMateria));
                }
                
                if(reputazione > 9){
                    reputazione = reputazione - 5;
                    ps.setMioReputazione(reputazione, act);
                    //aggiorna label reputazione
                    lblReputazione.setText(String.valueOf(reputazione) + "/100");
                }
                
                //scatta il giorno successivo
                calendar.scattaGiornoSuccessivo(act);
            }else{
                //giorno festivo: niente scuola
                String title = con.getResources().getString(R.string.scuolaInternoTitleScuola);
                String message =  con.getResources().getString(R.string.scuolaInternoAlertScuolaUno);
                all.allertamiQuesto(act, title, message);
            }         
        }
    };
    
    /**
     * Threatening works only when reputation is strictly above the subject's threat level; then
     * the grade rises by two, clamped at 10, and the day advances. A grade already at 10 makes a
     * successful threat change nothing, not even the day. A failed threat costs 2 reputation and
     * one grade point, each only while above its floor, shows an alert, and does not advance the
     * day.
     */
    View.OnClickListener minaccia = new View.OnClickListener() {                    
        @Override 
        public void onClick(View v) {         
            Calendar calendar = new Calendar();
            Context con = getActivity().getApplicationContext();
            Allertami all = new Allertami();
            Activity act = getActivity();
            ScuolaGetter sg = new ScuolaGetter();
            ScuolaSetter ss = new ScuolaSetter();
            PersonaGetter pg = new PersonaGetter();
            PersonaSetter ps = new PersonaSetter();
            
            
            //recupera materia scolastica
            int votoMateria = sg.getMateriaCinqueVoto(act);
            //recupera la reputazione, il livello di minaccia
            int reputazione = pg.getMioReputazione(act);
            int livelloMinaccia = sg.getMateriaCinqueLivelloMinaccia(act);           
            
              
            boolean giornoFestivoScuola = calendar.giornoFestivoScuola(act);
            
            if(giornoFestivoScuola == false){
                // With reputation 30 and threat level 25 the threat succeeds; with reputation 25
                // it fails, since equality is not enough.
                if (reputazione > livelloMinaccia){//reputazione sufficiente, la minaccia funziona
                    if (votoMateria < 10){
                        // A grade of 9 becomes 11 and is clamped to 10; a grade of 8 becomes
                        // exactly 10.
                        votoMateria = votoMateria + 2;
                        if (votoMateria > 10){votoMateria = 10;}
                        ss.setMateriaCinqueVoto(votoMateria, act);
                        int profittoScolastico = calcolaProfittoScolastico();
                        //aggiorna label profitto scolastico
                        lblProfittoScolastico.setText(String.valueOf(profittoScolastico) + "/100");
                        ps.setMioProfiloScolastico(profittoScolastico, act);
                        lblVoto.setText(String.valueOf(votoMateria));   

                        //scatta il giorno successivo
                        calendar.scattaGiornoSuccessivo(act);
                    }
                }else{//minaccia fallita
                    // Reputation is only reduced when above 2, so 3 becomes 1 and 2 stays 2; this
                    // path never takes it below 1.
                    if (reputazione > 2){
                        reputazione = reputazione - 2;
                        ps.setMioReputazione(reputazione, act);
                        //aggiorna label reputazione
                        lblReputazione.setText(String.valueOf(reputazione) + "/100");
                    }
                    // The grade floor is 1: a grade of 1 stays 1, and only a real drop triggers
                    // the profit recomputation and label update.
                    if (votoMateria > 1){
                        votoMateria--;
                        ss.setMateriaCinqueVoto(votoMateria, act);
                        int profittoScolastico = calcolaProfittoScolastico();
                        //aggiorna label profitto scolastico
                        lblProfittoScolastico.setText(String.valueOf(profittoScolastico) + "/100");
                        ps.setMioProfiloScolastico(profittoScolastico, act);
                        lblVoto.setText(String.valueOf(votoMateria));
                    }
                    
                    // The failure alert is shown whether or not reputation or grade actually
                    // changed.
                    String title = con.getResources().getString(R.string.scuolaInternoTitleScuola);
                    String message = con.getResources().getString(R.string.scuolaInternoAlertScuolaSei);
                    all.allertamiQuesto(act, title, message);
                }
                
            }else{
                //giorno festivo: niente scuola
                String title = con.getResources().getString(R.string.scuolaInternoTitleScuola);
                String message =  con.getResources().getString(R.string.scuolaInternoAlertScuolaCinque);
                all.allertamiQuesto(act, title, message);
            }
        }
    };
    
    
    /**
     * Bribing needs at least 40 money on a school day and asks for confirmation first. Only the
     * Pago button changes state; the No button or cancelling the dialog leaves everything as it
     * was.
     */
    View.OnClickListener corrompi = new View.OnClickListener() {                    
        @Override 
        public void onClick(View v) {
            Calendar calendar = new Calendar();
            Context con = getActivity().getApplicationContext();
            Allertami all = new Allertami();
            Activity act = getActivity();
            PersonaGetter pg = new PersonaGetter();
            
            //recupera soldi
            int soldi = pg.getMioSoldi(act);
            
              
            boolean giornoFestivoScuola = calendar.giornoFestivoScuola(act);
            
            if(giornoFestivoScuola == false){                
                // soldi > 39 means at least 40, the bribe amount. Keep it in step with mazzetta,
                // which the confirm handler subtracts.
                if (soldi > 39){
                    int mazzetta = 40;
                    String message = con.getResources().getString(R.string.scuolaInternoAlertScuolaDue) + mazzetta + " ";
                    
                    String btnNo = con.getResources().getString(R.string.scuolaInternoBtnNo);
                    String btnPago = con.getResources().getString(R.string.scuolaInternoBtnPago);
                    String title = con.getResources().getString(R.string.scuolaInternoTitleScuola);
                    
                    //costruisci bottoni nell'alert
                    AlertDialog.Builder builder1 = new AlertDialog.Builder(act);
                    builder1.setTitle(title);
                    builder1.setMessage(message);
                    builder1.setCancelable(true);
                    // On confirm the grade rises by three, clamped at 10, the 40 is deducted and
                    // the day advances. The money is taken and the day advances even when the
                    // grade was already 10. For example, grade 8 and money 55 become grade 10 and
                    // money 15.
                    builder1.setPositiveButton(btnPago,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                ScuolaGetter sg1 = new ScuolaGetter();
                                ScuolaSetter ss1 = new ScuolaSetter();
                                PersonaGetter pg1 = new PersonaGetter();
                                PersonaSetter ps1 = new PersonaSetter();
                                Calendar calendar1 = new Calendar();
                                Activity act1 = getActivity();
                                
                                // Grade and money are read again at confirm time instead of
                                // reusing soldi from the check above, so the deduction applies to
                                // whatever is stored when the button is pressed.
                                int votoMateria1 = sg1.getMateriaCinqueVoto(act1);
                                //recupera ancora i soldi
                                int soldi1 = pg1.getMioSoldi(act1);
                                
                                //corrompiamo il prof             
                                if (votoMateria1 < 10){
                                    votoMateria1 = votoMateria1 + 3;
                                    if (votoMateria1 > 10){votoMateria1 = 10;}
                                    ss1.setMateriaCinqueVoto(votoMateria1, act1);
                                    int profittoScolastico1 = calcolaProfittoScolastico();
                                    //aggiorna label profitto scolastico
                                    lblProfittoScolastico.setText(String.valueOf(profittoScolastico1) + "/100");
                                    ps1.setMioProfiloScolastico(profittoScolastico1, act1);
                                    lblVoto.setText(String.valueOf(votoMateria1));  
                                }
                                //togli soldi
                                soldi1 = soldi1 - mazzetta;
                                ps1.setMioSoldi( soldi1, act1);
                                lblSoldi.setText(String.valueOf(soldi1));
                                
                                //scatta il giorno successivo
                                calendar1.scattaGiornoSuccessivo(act1);
                                    
                                // The dialog is closed only after the stored values and labels
                                // have been updated.
                                dialog.cancel();
                            }
                    });

                    builder1.setNegativeButton(btnNo,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {                         
                                dialog.cancel();
                            }
                    });

                    // show() returns at once, so the handler ends here and the payment happens
                    // later, only in the positive-button callback.
                    AlertDialog alert11 = builder1.create(); 
                    alert11.show();                   
                    
                }else{
                    //soldi insufficienti
                    String title = con.getResources().getString(R.string.scuolaInternoTitleScuola);
                    String message =  con.getResources().getString(R.string.scuolaInternoAlertScuolaQuattro);
                    all.allertamiQuesto(act, title, message);
                }
            }else{
                //giorno festivo: niente scuola
                String title = con.getResources().getString(R.string.scuolaInternoTitleScuola);
                String message =  con.getResources().getString(R.string.scuolaInternoAlertScuolaCinque);
                all.allertamiQuesto(act, title, message);
            }
            
                        
        }
    };
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        
        View view = inflater.inflate(R.layout.scuola_materia_cinque_fragment, container, false);
        myView = view;
        minacciaBtn = (Button)view.findViewById(R.id.minacciaBtn);
        corrompiBtn = (Button)view.findViewById(R.id.corrompiBtn);
        studiaBtn = (Button)view.findViewById(R.id.studiaBtn);
        minacciaBtn.setOnClickListener(minaccia);
        corrompiBtn.setOnClickListener(corrompi);
        studiaBtn.setOnClickListener(studia);
        
        
        // Returns to the Scuola screen by replacing the content of R.id.main, with the same
        // detached-fragment guard as the other back buttons.
        Button indietroButton = (Button)view.findViewById(R.id.indietroButton);
        indietroButton.setOnClickListener(new View.OnClickListener() {
            @Override 
            public void onClick(View v) {
                Activity activity = getActivity();
                if (activity != null) {
                    Context con = activity.getApplicationContext();
                    FragmentTransaction tx = getFragmentManager().beginTransaction();
                    tx.replace(R.id.main, Fragment.instantiate(con, com.fendelia.tamarro.scuola.Scuola.class.getName()));
                    tx.commit();
                }                                                    
            }
        });
        // Must run after myView is set and before the view is returned, because it binds the label
        // fields that the button handlers write to.
        FillView();
        return view;
    }
    
    /**
     * Looks up each label and fills it from stored values: the subject-five grade and money as
     * plain numbers, reputation and school profit with a "/100" suffix.
     */
    public void FillView(){
        //recupera vero voto
        lblVoto = (TextView)myView.findViewById(R.id.lblVoto);
        Activity act = getActivity();
        ScuolaGetter sg = new ScuolaGetter();
        int voto = sg.getMateriaCinqueVoto(act);              
        lblVoto.setText(String.valueOf(voto));
        
        
        
        //recupera vero db soldi
        lblSoldi = (TextView)myView.findViewById(R.id.lblSoldi);
        PersonaGetter pg = new PersonaGetter();
        int soldi = pg.getMioSoldi(act);              
        lblSoldi.setText(String.valueOf(soldi));
        
        
        
        //recupera vera reputazione
        lblReputazione = (TextView)myView.findViewById(R.id.lblReputazione);
        int reputazione = pg.getMioReputazione(act);  
        String reputazioneString = String.valueOf(reputazione);
        String reputazioneConcat = reputazioneString + "/100";
        lblReputazione.setText(reputazioneConcat);
        
        
        
        //recupera vero profitto scolastico
        lblProfittoScolastico = (TextView)myView.findViewById(R.id.lblProfittoScolastico);
        // The profit shown on opening is read through ScuolaGetter as stored, not recomputed here
        // with calcolaProfittoScolastico.
        int profitto = sg.getProfittoScolastico(act);
        String profittoString = String.valueOf(profitto);
        String profittoConcat = profittoString + "/100";
        lblProfittoScolastico.setText(profittoConcat);
                              
    }
    
    /**
     * Sums the ten subject grades read through ScuolaGetter, including this subject's freshly
     * saved one; nothing is averaged or clamped here. With nine grades of 6 and this subject going
     * from 6 to 7, the result moves from 60 to 61.
     */
    public int calcolaProfittoScolastico(){
            ScuolaGetter sg = new ScuolaGetter();
            Activity act = getActivity();
            int materiaUnoVoto = sg.getMateriaUnoVoto(act);
            int materiaDueVoto = sg.getMateriaDueVoto(act);
            int materiaTreVoto = sg.getMateriaTreVoto(act);
            int materiaQuattroVoto = sg.getMateriaQuattroVoto(act);
            int materiaCinqueVoto = sg.getMateriaCinqueVoto(act);
            int materiaSeiVoto = sg.getMateriaSeiVoto(act);
            int materiaSetteVoto = sg.getMateriaSetteVoto(act);
            int materiaOttoVoto = sg.getMateriaOttoVoto(act);
            int materiaNoveVoto = sg.getMateriaNoveVoto(act);
            int materiaDieciVoto = sg.getMateriaDieciVoto(act);
            int profittoScolastico = materiaUnoVoto +
                                     materiaDueVoto + 
                                     materiaTreVoto +
                                     materiaQuattroVoto +
                                     materiaCinqueVoto +
                                     materiaSeiVoto +
                                     materiaSetteVoto +
                                     materiaOttoVoto + 
                                     materiaNoveVoto + 
                                     materiaDieciVoto;
            return profittoScolastico;                         
    }

    
}
