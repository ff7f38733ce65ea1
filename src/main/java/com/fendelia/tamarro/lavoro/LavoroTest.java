/*
 * Shows a two-question multiple-choice test and, when the submission passes, loads a job's
 * settings from an asset file. onCreateView reads the question and answer strings from resources,
 * builds a Test with the correct answer for each question, and calls buildTestLayout.
 * buildTestLayout inflates one text block and one radio group per question. onCheckedChanged
 * records each choice into risposte by question index, and the submit listener passes that array
 * to checkTest. Either outcome shows an alert and then replaces this fragment with the Lavoro
 * fragment through popViewController.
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
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.fendelia.tamarro.R;
import com.fendelia.tamarro.helper.Allertami;
import com.fendelia.tamarro.helper.LavoroHelper;
import com.fendelia.tamarro.helper.LavoroSetter;
import com.fendelia.tamarro.test.Domanda;
import com.fendelia.tamarro.test.Risposta;
import com.fendelia.tamarro.test.Test;

public class LavoroTest extends Fragment implements RadioGroup.OnCheckedChangeListener
{
    Button annullaBtn,
            inviaBtn;


    /**
     * Created once per fragment instance; onCreateView appends its questions to it before the
     * layout is built from it.
     */
    Test t = new Test();

    View myView;

    /**
     * One slot per question, holding the id of the chosen answer; it is sized in buildTestLayout,
     * and a slot stays 0 until its group is checked.
     */
    int[] risposte;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        myView = inflater.inflate(R.layout.lavoro_test_fragment, container, false);

        annullaBtn = (Button) myView.findViewById(R.id.annullaBtn);
        inviaBtn = (Button) myView.findViewById(R.id.inviaBtn);

        annullaBtn.setOnClickListener(annulla);
        inviaBtn.setOnClickListener(invia);


        Context con = this.getActivity();


        String domanda1 = con.getResources().getString(R.string.lavoroUnoDomandaUno),
                domanda2 = con.getResources().getString(R.string.lavoroUnoDomandaDue),
                d1risp1 = con.getResources().getString(R.string.lavoroUnoDomandaUnoRispostaUno),
                d1risp2 = con.getResources().getString(R.string.lavoroUnoDomandaUnoRispostaDue),
                d1risp3 = con.getResources().getString(R.string.lavoroUnoDomandaUnoRispostaTre),
                d2risp1 = con.getResources().getString(R.string.lavoroUnoDomandaDueRispostaUno),
                d2risp2 = con.getResources().getString(R.string.lavoroUnoDomandaDueRispostaDue),
                d2risp3 = con.getResources().getString(R.string.lavoroUnoDomandaDueRispostaTre);



        // Domanda 1
        Domanda d = new Domanda(domanda1);
        d.addRisposte(1, d1risp1);
        d.addRisposte(2, d1risp2);
        d.addRisposte(3, d1risp3);
        // Answers are numbered 1 to 3, and the correct one is given by that number: answer 1 for
        // the first question and answer 3 for the second.
        d.setRispostaEsatta(1);
        t.addDomanda(d);

        // Domanda 2
        Domanda d1 = new Domanda(domanda2);
        d1.addRisposte(1, d2risp1);
        d1.addRisposte(2, d2risp2);
        d1.addRisposte(3, d2risp3);
        d1.setRispostaEsatta(3);
        t.addDomanda(d1);

        // Must run after both questions are added, since the answer array and the radio groups are
        // sized from the current question list.
        buildTestLayout(t);



        return myView;
    }


    /**
     * Copies one job's settings into the player's stored state: each key is read as an integer
     * from the named asset properties file and written through the matching LavoroSetter method.
     */
    void initLavoro(Activity act, String filename)
    {
        LavoroSetter ls = new LavoroSetter();


        ls.setMioLavoroTipo(LavoroHelper.getIntegerFromAssetProperty(act, filename, "Tipo"), act);
        ls.setMioLavoroStipendio(LavoroHelper.getIntegerFromAssetProperty(act, filename, "Stipendio"), act);
        ls.setMioLavoroImpegno(LavoroHelper.getIntegerFromAssetProperty(act, filename, "Impegno"), act);

        ls.setMioLavoroContatoreLeccaculo(LavoroHelper.getIntegerFromAssetProperty(act, filename, "ContatoreLeccaculo"), act);
        ls.setMioLavoroLivelloLeccaculo(LavoroHelper.getIntegerFromAssetProperty(act, filename, "LivelloLeccaculo"), act);

        ls.setMioLavoroContatoreLicenziamento(LavoroHelper.getIntegerFromAssetProperty(act, filename, "ContatoreLicenziamento"), act);

        ls.setMioLavoroContatoreInattivita(LavoroHelper.getIntegerFromAssetProperty(act, filename, "ContatoreInattivita"), act);
        ls.setMioLavoroLivelloInattivita(LavoroHelper.getIntegerFromAssetProperty(act, filename, "LivelloInattivita"), act);

        ls.setMioLavoroContatoreGiorni(LavoroHelper.getIntegerFromAssetProperty(act, filename, "ContatoreGiorni"), act);
        ls.setMioLavoroAumento(LavoroHelper.getIntegerFromAssetProperty(act, filename, "Aumento"), act);

        ls.setMioLavoroContatoreLavora(LavoroHelper.getIntegerFromAssetProperty(act, filename, "ContatoreLavora"), act);
        ls.setMioLavoroLivelloLavora(LavoroHelper.getIntegerFromAssetProperty(act, filename, "LivelloLavora"), act);

    }


    View.OnClickListener annulla = new View.OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
            popViewController();
        }
    };

    View.OnClickListener invia = new View.OnClickListener()
    {
        @Override
        public void onClick(View v) {

            Activity activity = getActivity();

            if (activity != null) {


                Activity act = getActivity();
                Context con = act.getApplicationContext();
                Allertami all = new Allertami();

                // checkTest receives the raw answer ids collected by onCheckedChanged, so an
                // unanswered question is passed as 0.
                if (t.checkTest(risposte)) {

                    // Only a pass loads the job; the failing branch shows a different message and
                    // changes no stored values.
                    initLavoro(act, "LavoroUno.properties");

                    String title = con.getResources().getString(R.string.discoInternoTitleLavoro);
                    String message = con.getResources().getString(R.string.lavoroInternoAlertLavoroDiciassette);

                    all.allertamiQuesto(act, title, message);

                    // Both branches leave this screen afterwards, so the test cannot be retried
                    // from the same view.
                    popViewController();


                } else {

                    String title = con.getResources().getString(R.string.discoInternoTitleLavoro);
                    String message = con.getResources().getString(R.string.lavoroInternoAlertLavoroDiciotto);

                    all.allertamiQuesto(act, title, message);

                    popViewController();
                }
            }
        }
    };


    @Override
    public void onCheckedChanged (RadioGroup group,
                                  int checkedId)
    {
        // The group's tag, set to its question index in buildTestLayout, selects the slot, and
        // checkedId is the RadioButton's id, which buildTestLayout set to the answer id. For
        // example, picking answer 3 in the second group stores 3 in risposte[1].
        risposte [(int)group.getTag()] = checkedId;
    }




    /**
     * Returns to the Lavoro fragment by replacing the fragment in the R.id.main container. The
     * target class is named by a string and created by reflection, so renaming or moving it is not
     * caught at compile time. Nothing happens while the fragment is detached, because getActivity
     * then returns null.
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
     * Creates and adds views to parent view in order to display the layout of the CreateTest
     * fragment.
     * @param test Test object that is beeing built
     */
    public void buildTestLayout(Test test)
    {
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        LinearLayout container = (LinearLayout) this.myView.findViewById(R.id.domandeContainer);

        // Allocated before any group gets its listener, so change events from these groups find an
        // array of the right length.
        risposte = new int[test.getDomandeList().size()];

        int i = 0;

        for (Domanda d : test.getDomandeList()) {

            // LinearLayout para inflar los datos generales
            LinearLayout llDomandas = (LinearLayout) inflater.inflate(R.layout.lavoro_domanda_item_layout, container, false);

            // Añadimos a la view la pregunta
            TextView twDomanda = (TextView) llDomandas.findViewById(R.id.domanda_tw);
            twDomanda.setText(d.getDomanda());

            LinearLayout llRisposte =
                    (LinearLayout) llDomandas.findViewById(R.id.risposteContainer);

            SegmentedRadioGroup segmentedRadioGroup =
                    (SegmentedRadioGroup) llDomandas.findViewById(R.id.radioContainer);
            // The tag carries the question index i, which onCheckedChanged uses as the array slot,
            // so i must advance in step with the loop.
            segmentedRadioGroup.setTag(i);


            for (Risposta r : d.getRisposte()) {

                TextView tw = (TextView) inflater.inflate(R.layout.lavoro_risposta_item_layout,
                        llRisposte, false);
                // Each answer appears twice: as a numbered text line such as 2.text, and as a
                // radio button labeled with just its number.
                tw.setText(r.getId() + "." + r.getTesto());
                llRisposte.addView(tw);


                //SI INFLA LA LISTA
                RadioButton rb = (RadioButton) inflater.inflate(R.layout.lavoro_item_radio_layout,
                        segmentedRadioGroup, false);
                rb.setText("" + r.getId());
                // Using the answer id as the view id makes RadioGroup report that same number as
                // checkedId, and that number is what gets stored for checkTest.
                rb.setId(r.getId());


                // AGGIUNGE LA LISTA
                segmentedRadioGroup.addView(rb);

            }

            container.addView(llDomandas);

            // Settiamo l'Onclick listner per ogni RadioGroup

            segmentedRadioGroup.setOnCheckedChangeListener(this);

            i++;
        }
    }
}
