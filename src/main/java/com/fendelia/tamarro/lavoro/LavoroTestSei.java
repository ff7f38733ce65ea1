/*
 * Runs a two-question quiz for job six in two segmented radio groups and, when the right answers
 * are given, copies that job's stored values over the player's current job. onCheckedChanged keeps
 * one boolean triplet per group up to date, and the invia handler reads them. invia first asks the
 * Calendar helper whether giornoFestivoLavoro holds. It then either writes the LavoroSei values
 * through LavoroSetter and leaves, shows a refusal and leaves, or shows a refusal and stays.
 * Leaving always replaces R.id.main with the Lavoro fragment through popViewController.
 */
package com.fendelia.tamarro.lavoro;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.fendelia.tamarro.R;
import com.fendelia.tamarro.helper.Allertami;
import com.fendelia.tamarro.helper.Calendar;
import com.fendelia.tamarro.helper.LavoroGetter;
import com.fendelia.tamarro.helper.LavoroSetter;

public class LavoroTestSei extends Fragment implements RadioGroup.OnCheckedChangeListener {

    SegmentedRadioGroup segmentText;
    SegmentedRadioGroup segmentTextDue;
    Toast mToast;
    Button annullaBtn;
    Button inviaBtn;
    /**
     * Kept so localizazzioneString can find child views after onCreateView; it is null before
     * that.
     */
    View myView;

    /**
     * onCreateView sets one flag per triplet true, and each branch of onCheckedChanged sets
     * exactly one true, so invia can test single flags.
     */
    boolean unoUno, unoDue, unoTre;
    boolean dueUno, dueDue, dueTre;

    TextView locLavoroSeiDomandaUno;
    TextView locLavoroSeiDomandaDue;
    TextView locLavoroSeiDomandaUnoRispostaUno;
    TextView locLavoroSeiDomandaUnoRispostaDue;
    TextView locLavoroSeiDomandaUnoRispostaTre;
    TextView locLavoroSeiDomandaDueRispostaUno;
    TextView locLavoroSeiDomandaDueRispostaDue;
    TextView locLavoroSeiDomandaDueRispostaTre;

    @Override
    public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        myView = inflater.inflate(R.layout.lavoro_test_sei_fragment, container, false );

        // Reset on every view creation, so a recreated view starts from the first option of each
        // group.
        unoUno = true;
        unoDue = false;
        unoTre = false;

        dueUno = true;
        dueDue = false;
        dueTre = false;

        segmentText = (SegmentedRadioGroup) myView.findViewById(R.id.segment_text);
        // One listener serves both groups; onCheckedChanged separates them by reference.
        segmentText.setOnCheckedChangeListener(this);
        segmentTextDue = (SegmentedRadioGroup) myView.findViewById(R.id.segment_textDue);
        segmentTextDue.setOnCheckedChangeListener(this);

        annullaBtn = (Button)myView.findViewById(R.id.annullaBtn);
        inviaBtn = (Button)myView.findViewById(R.id.inviaBtn);
        // Both handlers are field initializers, built at construction, so they exist before this
        // runs.
        annullaBtn.setOnClickListener(annulla);
        inviaBtn.setOnClickListener(invia);

        return myView;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // A checkedId matching no branch leaves the flags as they were.
        if (group == segmentText) {
            if (checkedId == R.id.button_one) {
                unoUno = true;
                unoDue = false;
                unoTre = false;
            }
            else if (checkedId == R.id.button_unodue){
                unoUno = false;
                unoDue = true;
                unoTre = false;
            }
            else if (checkedId == R.id.button_unotre){
                unoUno = false;
                unoDue = false;
                unoTre = true;
            }
        }
        else if (group == segmentTextDue) {
            // The second group's first option uses the same id, R.id.button_one, as the first
            // group's.
            if (checkedId == R.id.button_one) {
                dueUno = true;
                dueDue = false;
                dueTre = false;
            }
            else if (checkedId == R.id.button_duedue) {
                dueUno = false;
                dueDue = true;
                dueTre = false;
            }
            else if (checkedId == R.id.button_duetre) {
                dueUno = false;
                dueDue = false;
                dueTre = true;
            }
        }
    }

    View.OnClickListener annulla = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            popViewController();
        }
    };

    /**
     * Three outcomes: copy the job data and leave, refuse and leave, or refuse and stay.
     */
    View.OnClickListener invia = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            Activity activity = getActivity();
            // Guards against a click arriving after the fragment is detached.
            if (activity != null){

                Calendar calendar = new Calendar();
                Activity act = getActivity();
                Context con = act.getApplicationContext();
                Allertami all = new Allertami();
                LavoroGetter lg = new LavoroGetter();
                LavoroSetter ls = new LavoroSetter();

                // When this is true, only the Diciannove alert is shown and the fragment stays.
                boolean giornoFestivoLavoro = calendar.giornoFestivoLavoro(act);

                if (giornoFestivoLavoro == false) {

                    // unoUno is true by default, so only the second group needs changing. Picking
                    // its second option alone passes, while leaving both groups untouched fails
                    // with the Diciotto alert.
                    if ((unoUno) && (dueDue)) {

                        // Twelve values go across, each read by a LavoroSei getter and handed
                        // directly to the matching MioLavoro setter together with the activity.
                        ls.setMioLavoroTipo(lg.getLavoroSeiTipo(act), act);
                        ls.setMioLavoroStipendio(lg.getLavoroSeiStipendio(act), act);
                        ls.setMioLavoroImpegno(lg.getLavoroSeiImpegno(act), act);
                        ls.setMioLavoroContatoreLeccaculo(lg.getLavoroSeiContatoreLeccaculo(act), act);
                        ls.setMioLavoroLivelloLeccaculo(lg.getLavoroSeiLivelloLeccaculo(act), act);
                        ls.setMioLavoroContatoreLicenziamento(lg.getLavoroSeiContatoreLicenziamento(act), act);
                        ls.setMioLavoroContatoreInattivita(lg.getLavoroSeiContatoreInattivita(act), act);
                        ls.setMioLavoroLivelloInattivita(lg.getLavoroSeiLivelloInattivita(act), act);
                        ls.setMioLavoroContatoreGiorni(lg.getLavoroSeiContatoreGiorni(act), act);
                        ls.setMioLavoroAumento(lg.getLavoroSeiAumento(act), act);
                        ls.setMioLavoroContatoreLavora(lg.getLavoroSeiContatoreLavora(act), act);
                        ls.setMioLavoroLivelloLavora(lg.getLavoroSeiLivelloLavora(act), act);

                        String title = con.getResources().getString(R.string.discoInternoTitleLavoro);
                        String message = con.getResources().getString(R.string.lavoroInternoAlertLavoroDiciassette);
                        // The alert is requested before this fragment is replaced.
                        all.allertamiQuesto(act, title, message);
                        popViewController();
                    }
                    else {
                        // A wrong answer also leaves the quiz, so answers cannot be retried
                        // without reopening it.
                        String title = con.getResources().getString(R.string.discoInternoTitleLavoro);
                        String message = con.getResources().getString(R.string.lavoroInternoAlertLavoroDiciotto);
                        all.allertamiQuesto(act, title, message);
                        popViewController();
                    }
                }
                else {
                    // No popViewController here, so the player stays and may press invia again.
                    String title = con.getResources().getString(R.string.discoInternoTitleLavoro);
                    String message = con.getResources().getString(R.string.lavoroInternoAlertLavoroDiciannove);
                    all.allertamiQuesto(act, title, message);
                }
            }
        }
    };

    /**
     * Used by both buttons; skipped entirely when no activity is attached.
     */
    public void popViewController(){
        Activity activity = getActivity();
        if (activity!= null){
            Context con = activity.getApplicationContext();
            FragmentTransaction tx = getFragmentManager().beginTransaction();
            tx.replace(R.id.main, Fragment.instantiate(con, "com.fendelia.tamarro.lavoro.Lavoro"));
            // Commits the swap to Lavoro; the class is named by a string, so renaming it is not
            // caught at compile time.
            tx.commit();
        }
    }

    /**
     * Requires onCreateView to have run and an attached activity, since myView and getActivity are
     * dereferenced without checks.
     */
    public void localizazzioneString(){

        Activity myAc    = getActivity();
        final Context con    = myAc.getApplicationContext();

        locLavoroSeiDomandaUno        = (TextView)myView.findViewById(R.id.locLavoroSeiDomandaUno);
        locLavoroSeiDomandaDue        = (TextView)myView.findViewById(R.id.locLovoroSeiDomandaDue);
        locLavoroSeiDomandaUnoRispostaUno        = (TextView)myView.findViewById(R.id.locLavoroSeiDomandaUnoRispostaUno);
        locLavoroSeiDomandaUnoRispostaDue        = (TextView)myView.findViewById(R.id.locLavoroSeiDomandaUnoRispostaDue);
        locLavoroSeiDomandaUnoRispostaTre        = (TextView)myView.findViewById(R.id.locLavoroSeiDomandaUnoRispostaTre);
        locLavoroSeiDomandaDueRispostaUno        = (TextView)myView.findViewById(R.id.locLavoroSeiDomandaDueRispostaUno);
        locLavoroSeiDomandaDueRispostaDue        = (TextView)myView.findViewById(R.id.locLavoroSeiDomandaDueRispostaDue);
        locLavoroSeiDomandaDueRispostaTre        = (TextView)myView.findViewById(R.id.locLavoroSeiDomandaDueRispostaTre);

        // Each label's text comes from the application context's resources.
        locLavoroSeiDomandaUno.setText(con.getResources().getString(R.string.lavoroSeiDomandaUno));
        locLavoroSeiDomandaDue.setText(con.getResources().getString(R.string.lavoroSeiDomandaDue));
        locLavoroSeiDomandaUnoRispostaUno.setText(con.getResources().getString(R.string.lavoroSeiDomandaUnoRispostaUno));
        locLavoroSeiDomandaUnoRispostaDue.setText(con.getResources().getString(R.string.lavoroSeiDomandaUnoRispostaDue));
        locLavoroSeiDomandaUnoRispostaTre.setText(con.getResources().getString(R.string.lavoroSeiDomandaUnoRispostaTre));
        locLavoroSeiDomandaDueRispostaUno.setText(con.getResources().getString(R.string.lavoroSeiDomandaDueRispostaUno));
        locLavoroSeiDomandaDueRispostaDue.setText(con.getResources().getString(R.string.lavoroSeiDomandaDueRispostaDue));
        locLavoroSeiDomandaDueRispostaTre.setText(con.getResources().getString(R.string.lavoroSeiDomandaDueRispostaTre));
    }
}
