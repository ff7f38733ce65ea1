/*
 * Runs a fixed two-question test whose radio buttons are declared in the layout. A correct
 * submission copies the values from LavoroGetter's LavoroCinque getters into the stored job state
 * through LavoroSetter. onCheckedChanged keeps three flags per question in step with the two
 * segmented groups, and the submit listener reads those flags. Submission is refused on days that
 * Calendar.giornoFestivoLavoro reports, and the screen then stays open. On other days a pass or a
 * fail shows an alert and returns to the Lavoro fragment via popViewController.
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

public class LavoroTestCinque extends Fragment implements RadioGroup.OnCheckedChangeListener
{
    // TEXT SEGMENTED
    SegmentedRadioGroup segmentText;
    /**
     * onCheckedChanged tells the two groups apart by reference, so these fields must hold the
     * views from the current layout.
     */
    SegmentedRadioGroup segmentTextDue;

    /**
     * After onCreateView, exactly one flag per question is true at a time, because each branch in
     * onCheckedChanged sets all three of its group's flags together.
     */
    boolean
            unoUno,
            unoDue,
            unoTre,

    dueUno,
            dueDue,
            dueTre;



    Button annullaBtn,
            inviaBtn;

    View myView;

    Toast mToast;

    // Localizzazione
    TextView locLavoroCinqueDomandaUno,
            locLavoroCinqueDomandaDue,

    locLavoroCinqueDomandaUnoRispostaUno,
            locLavoroCinqueDomandaUnoRispostaDue,
            locLavoroCinqueDomandaUnoRispostaTre,

    locLavoroCinqueDomandaDueRispostaUno,
            locLavoroCinqueDomandaDueRispostaDue,
            locLavoroCinqueDomandaDueRispostaTre;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        myView = inflater.inflate(R.layout.lavoro_test_cinque_fragment, container, false);

        // TEXT SEGMENTED
        unoUno = true;
        // Starting with the first option selected for both questions means an untouched submission
        // counts as options 1 and 1, which fails the check in invia.
        unoDue = false;
        unoTre = false;

        dueUno = true;
        dueDue = false;
        dueTre = false;

        segmentText = (SegmentedRadioGroup) myView.findViewById(R.id.segment_text);
        segmentText.setOnCheckedChangeListener(this);

        segmentTextDue = (SegmentedRadioGroup) myView.findViewById(R.id.segment_textDue);
        segmentTextDue.setOnCheckedChangeListener(this);


        annullaBtn = (Button) myView.findViewById(R.id.annullaBtn);
        inviaBtn = (Button) myView.findViewById(R.id.inviaBtn);

        annullaBtn.setOnClickListener(annulla);
        inviaBtn.setOnClickListener(invia);


        return myView;
    }

    // TEXT SEGMENTED
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId)
    {
        // Both groups share this listener. An id that matches none of the branches, such as -1
        // when a group's check is cleared, leaves the flags unchanged.
        if (group == segmentText)
        {
            if (checkedId == R.id.button_one)
            {
                unoUno = true;
                unoDue = false;
                unoTre = false;
            }
            else if (checkedId == R.id.button_unodue)
            {
                unoUno = false;
                unoDue = true;
                unoTre = false;
            }

            else if (checkedId == R.id.button_unotre)
            {
                unoUno = false;
                unoDue = false;
                unoTre = true;
            }

        } else if (group == segmentTextDue)
        {

            // In this group the first option is matched through R.id.button_one, the same id
            // checked for the first group, while its other options have their own ids.
            if (checkedId == R.id.button_one)
            {
                dueUno = true;
                dueDue = false;
                dueTre = false;
            }

            else if (checkedId == R.id.button_duedue)
            {
                dueUno = false;
                dueDue = true;
                dueTre = false;
            }

            else if (checkedId == R.id.button_duetre)
            {
                dueUno = false;
                dueDue = false;
                dueTre = true;
            }
        }
    }


    View.OnClickListener annulla = new View.OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
            popViewController();
        }
    };

    /**
     * Reads the flags at click time, so the result depends only on the last selection made in each
     * group.
     */
    View.OnClickListener invia = new View.OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
            Activity activity = getActivity();

            if (activity != null)
            {
                Calendar calendar = new Calendar();

                Activity act = getActivity();
                Context con = act.getApplicationContext();

                Allertami all = new Allertami();

                LavoroGetter lg = new LavoroGetter();
                LavoroSetter ls = new LavoroSetter();


                // The holiday check comes first. On such a day neither outcome runs, only an alert
                // is shown, and the screen stays open because popViewController is not called.
                boolean giornoFestivoLavoro = calendar.giornoFestivoLavoro(act);
                if (!giornoFestivoLavoro)
                {
                    // The only passing combination is the second option for question one and the
                    // third option for question two.
                    if ((unoDue == true) && (dueTre == true))
                    {
                        // Each value is read from LavoroGetter and written straight to the
                        // matching setter; these are the same twelve fields that LavoroTest fills
                        // from an asset file.
                        ls.setMioLavoroTipo(lg.getLavoroCinqueTipo(act), act);
                        ls.setMioLavoroStipendio(lg.getLavoroCinqueStipendio(act), act);
                        ls.setMioLavoroImpegno(lg.getLavoroCinqueImpegno(act), act);
                        ls.setMioLavoroContatoreLeccaculo(lg.getLavoroCinqueContatoreLeccaculo(act), act);
                        ls.setMioLavoroLivelloLeccaculo(lg.getLavoroCinqueLivelloLeccaculo(act), act);
                        ls.setMioLavoroContatoreLicenziamento(lg.getLavoroCinqueContatoreLicenziamento(act), act);
                        ls.setMioLavoroContatoreInattivita(lg.getLavoroCinqueContatoreInattivita(act), act);
                        ls.setMioLavoroLivelloInattivita(lg.getLavoroCinqueLivelloInattivita(act), act);
                        ls.setMioLavoroContatoreGiorni(lg.getLavoroCinqueContatoreGiorni(act), act);
                        ls.setMioLavoroAumento(lg.getLavoroCinqueAumento(act), act);
                        ls.setMioLavoroContatoreLavora(lg.getLavoroCinqueContatoreLavora(act), act);
                        ls.setMioLavoroLivelloLavora(lg.getLavoroCinqueLivelloLavora(act), act);

                        String title = con.getResources().getString(R.string.discoInternoTitleLavoro);
                        String message = con.getResources().getString(R.string.lavoroInternoAlertLavoroDiciassette);

                        all.allertamiQuesto(act, title, message);

                        popViewController();

                    }
                    else
                    {
                        // A wrong answer only shows an alert and leaves; no stored values change.
                        String title = con.getResources().getString(R.string.discoInternoTitleLavoro);
                        String message = con.getResources().getString(R.string.lavoroInternoAlertLavoroDiciotto);

                        all.allertamiQuesto(act, title, message);

                        popViewController();
                    }
                }
                else
                {
                    String title = con.getResources().getString(R.string.discoInternoTitleLavoro);
                    String message = con.getResources().getString(R.string.lavoroInternoAlertLavoroDiciannove);

                    all.allertamiQuesto(act, title, message);


                }


            }
        }
    };




    /**
     * Replaces this fragment in R.id.main with Lavoro, created from its class name by reflection;
     * does nothing once detached, since getActivity then returns null.
     */
    public void popViewController()
    {

        Activity activity = getActivity();

        if (activity != null)
        {
            Context con = activity.getApplicationContext();
            FragmentTransaction tx = getFragmentManager().beginTransaction();
            tx.replace(R.id.main, Fragment.instantiate(con, "com.fendelia.tamarro.lavoro.Lavoro"));
            tx.commit();

        }
    }



    /**
     * Looks up each question and answer label in myView and sets its text from string resources.
     * It needs myView from onCreateView and an attached activity, since it dereferences
     * getActivity() directly.
     */
    public void localizazzioneString()
    {
        Activity myAc = this.getActivity();
        Context con = myAc.getApplicationContext();


        // Each id here must exist in the inflated layout; otherwise findViewById returns null and
        // the setText calls below throw.
        locLavoroCinqueDomandaUno = (TextView) myView.findViewById(R.id.locLavoroCinqueDomandaUno);
        locLavoroCinqueDomandaDue = (TextView) myView.findViewById(R.id.locLovoroCinqueDomandaDue);

        locLavoroCinqueDomandaUnoRispostaUno = (TextView) myView.findViewById(R.id.locLavoroCinqueDomandaUnoRispostaUno);
        locLavoroCinqueDomandaUnoRispostaDue = (TextView) myView.findViewById(R.id.locLavoroCinqueDomandaUnoRispostaDue);
        locLavoroCinqueDomandaUnoRispostaTre = (TextView) myView.findViewById(R.id.locLavoroCinqueDomandaUnoRispostaTre);

        locLavoroCinqueDomandaDueRispostaUno = (TextView) myView.findViewById(R.id.locLavoroCinqueDomandaDueRispostaUno);
        locLavoroCinqueDomandaDueRispostaDue = (TextView) myView.findViewById(R.id.locLavoroCinqueDomandaDueRispostaDue);
        locLavoroCinqueDomandaDueRispostaTre = (TextView) myView.findViewById(R.id.locLavoroCinqueDomandaDueRispostaTre);



        locLavoroCinqueDomandaUno.setText(con.getResources().getString(R.string.lavoroCinqueDomandaUno));
        locLavoroCinqueDomandaDue.setText(con.getResources().getString(R.string.lavoroCinqueDomandaDue));

        locLavoroCinqueDomandaUnoRispostaUno.setText(con.getResources().getString(R.string.lavoroCinqueDomandaUnoRispostaUno));
        locLavoroCinqueDomandaUnoRispostaDue.setText(con.getResources().getString(R.string.lavoroCinqueDomandaUnoRispostaDue));
        locLavoroCinqueDomandaUnoRispostaTre.setText(con.getResources().getString(R.string.lavoroCinqueDomandaUnoRispostaTre));

        locLavoroCinqueDomandaDueRispostaUno.setText(con.getResources().getString(R.string.lavoroCinqueDomandaDueRispostaUno));
        locLavoroCinqueDomandaDueRispostaDue.setText(con.getResources().getString(R.string.lavoroCinqueDomandaDueRispostaDue));
        locLavoroCinqueDomandaDueRispostaTre.setText(con.getResources().getString(R.string.lavoroCinqueDomandaDueRispostaTre));

    }

}
