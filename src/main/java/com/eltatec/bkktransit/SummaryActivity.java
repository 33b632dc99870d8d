/*
 * Shows one trip between two stations whose ids, title and arrival texts arrive as intent extras.
 * The activity reads those extras, loads fare rules and fare prices from two JSON files through
 * JSONParserFile, prints the matching price, then hosts a two-page ViewPager with a title
 * indicator and an ad banner. The first page turns stop.json into numbered boarding, riding,
 * interchange and arrival steps, splitting the trip at the BTS_CEN entries when the two stops lie
 * on different lines. The second page walks each line's stop list from origin to destination and
 * restyles the stations and track segments of a fixed map layout. Both pages get the stop ids only
 * through their fragment arguments, and each parses stop.json on its own.
 */
package com.eltatec.bkktransit;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBarActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.eltatec.bkktransit.data.FareAttribute;
import com.eltatec.bkktransit.data.FareRule;
import com.eltatec.bkktransit.data.Guide;
import com.eltatec.bkktransit.data.Stop;
import com.eltatec.bkktransit.util.JSONParserFile;
import com.eltatec.bkktransit.util.Singleton;
import com.viewpagerindicator.TitlePageIndicator;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the trip values read from the intent and the two fare tables. onCreate fills them in a
 * fixed order before any view uses them. The nested pager adapter and fragments are static, so
 * they only see what is passed to them explicitly.
 */
public class SummaryActivity extends ActionBarActivity {
	
	/**
	 * Page titles for the pager. Its length is the page count returned by getCount. getItem pairs
	 * index 0 with GuideAndGoFragment and every other index with RailwayMapFragment, so adding a
	 * title here adds a page that shows the railway map unless getItem is changed too.
	 */
	private static final String[] CONTENT = new String[] { "Guide & Go", "Railway map" };
	private ViewPager mPager;
    private TitlePageIndicator mTitlePageIndicator;
    private SummaryFragmentAdapter mSummaryFragmentAdapter;
	
	/**
	 * Trip values copied from the intent extras by getExtraData. Each stays null when the extras
	 * bundle is missing or lacks its key.
	 */
	private String mAttractionName;
	private String mStopIDOrigin;
	private String mStopIDDestination;
	/**
	 * Arrival texts for the two languages. The activity does not read them itself; it hands them
	 * to the pager adapter, and they end up as the text of the final guide step.
	 */
	private String mHowEN;
	private String mHowTH;

	/**
	 * Fare tables filled from fare_attribute.json and fare_rule.json during onCreate. Only getFare
	 * reads them, and it takes the first matching entry in list order.
	 */
	private ArrayList<FareAttribute> mFareAttributeList = new ArrayList<FareAttribute>();
	private ArrayList<FareRule> mFareRuleList = new ArrayList<FareRule>();
	private GuideAdapter mGuideAdapter;
	
	/**
	 * The steps run in dependency order. The extras supply the ids that getFare and the adapter
	 * use and the title that setupActionBar shows. Both fare lists must be loaded before
	 * initActivity asks getFare for the price.
	 */
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initActivity and setupAdView look up fareEDT, pager,
        // titles and adView by id, since findViewById searches the content view.
        setContentView(R.layout.activity_summary);
        
        getExtraData();
        // These lists are filled before initActivity because getFare scans them; loaded any later,
        // the price shown would be the default 0.
        loadFareAttributeList();
        loadFareRuleList();
        initActivity();
        setupActionBar();
        setupAdView();
    }
	
	/**
	 * Reads the five string extras by key. Bundle.getString returns null for an absent key, and
	 * when there are no extras at all the fields keep their null defaults.
	 */
	private void getExtraData(){
        Bundle extras = getIntent().getExtras(); 
    	if(extras != null) {
    		mAttractionName = extras.getString("name");
    		mStopIDOrigin = extras.getString("stop_id_origin");
    		mStopIDDestination = extras.getString("stop_id_destination");
    		mHowEN = extras.getString("how_en");
    		mHowTH = extras.getString("how_th");
        }
    }
	
	/**
	 * Fills mFareAttributeList from the fare_attribute array in fare_attribute.json, one
	 * FareAttribute per item with its fare_id and integer price. A JSONException, such as a
	 * missing key or a non-numeric price, ends the loop at that item. Items already added stay in
	 * the list and the stack trace is only printed, so the activity continues with a partial
	 * table.
	 */
	private void loadFareAttributeList(){
        JSONParserFile jsonParserFile = new JSONParserFile(this);
        JSONObject jsonObj = jsonParserFile.getJSONData("fare_attribute.json");
     
        JSONArray fareAttribute = null;
        try {
            fareAttribute = jsonObj.getJSONArray("fare_attribute");
            for (int i=0;i<fareAttribute.length();i++) {
            	// Storing each json item in variable
                JSONObject c = fareAttribute.getJSONObject(i);
                String fare_id = c.getString("fare_id");
                int price = c.getInt("price");
           
                // Items keep file order. getFare stops at the first entry whose fare_id matches,
                // so a later duplicate fare_id is never used.
                FareAttribute faItem = new FareAttribute(fare_id, price);
                mFareAttributeList.add(faItem);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
	}
	/**
	 * Fills mFareRuleList from the fare_rule array in fare_rule.json; each item maps an ordered
	 * origin_id and destination_id pair to a fare_id. As in loadFareAttributeList, parsing stops
	 * at the first JSONException and earlier rules are kept.
	 */
	private void loadFareRuleList(){
        JSONParserFile jsonParserFile = new JSONParserFile(this);
        JSONObject jsonObj = jsonParserFile.getJSONData("fare_rule.json");
     
        JSONArray fareRule = null;
        try {
            fareRule = jsonObj.getJSONArray("fare_rule");
            for (int i=0;i<fareRule.length();i++) {
            	// Storing each json item in variable
                JSONObject c = fareRule.getJSONObject(i);
                String fare_id = c.getString("fare_id");
                String origin_id = c.getString("origin_id");
                String destination_id = c.getString("destination_id");
           
                // File order matters here too. getFare takes the first rule whose origin and
                // destination both match, and a rule from B to A does not match a trip from A to
                // B.
                FareRule frItem = new FareRule(fare_id, origin_id, destination_id);
                mFareRuleList.add(frItem);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
	}
	
	/**
	 * Shows the fare and wires the two-page pager to the title indicator. It needs the extras and
	 * both fare lists loaded first.
	 */
	private void initActivity(){
		
		EditText fareEDT = (EditText) findViewById(R.id.fareEDT);
		int fare = getFare(mStopIDOrigin, mStopIDDestination);
		// The price is followed by a space and the edt_fare_currency string; for a price of 30 the
		// field reads "30 " followed by the currency text. A trip whose fare_id has no price entry
		// shows 0.
		fareEDT.setText(fare + " " + getResources().getString(R.string.edt_fare_currency));
		
		// The adapter carries the ids and arrival texts to the fragments it creates; the fragments
		// never read the activity's own fields.
		mSummaryFragmentAdapter = new SummaryFragmentAdapter(getSupportFragmentManager(), mStopIDOrigin, mStopIDDestination, mHowEN, mHowTH);
		mPager = (ViewPager)findViewById(R.id.pager);
		// The adapter is attached before setViewPager because the indicator reads page titles
		// through the pager's adapter.
		mPager.setAdapter(mSummaryFragmentAdapter);
	 
		mTitlePageIndicator = (TitlePageIndicator)findViewById(R.id.titles);
		mTitlePageIndicator.setViewPager(mPager);
		mTitlePageIndicator.setTextColor(Color.parseColor("#000000"));
	}
	
    /**
     * Colors the support action bar and titles it with the name from the extras, so it must run
     * after getExtraData.
     */
    public void setupActionBar(){
    	getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#0099dd")));
    	getSupportActionBar().setTitle(mAttractionName);
    }
	
	/**
	 * Requests a banner for the AdView in the layout. The request carries a fixed latitude and
	 * longitude as its location and names two devices as test devices, which receive test ads
	 * instead of live ones.
	 */
	private void setupAdView(){
		// The provider string only labels the Location object. No location service is queried; the
		// coordinates are set by hand below.
		Location location = new Location("AdMobProvider");
		location.setLatitude(13.543296);
		location.setLongitude(100.924562);
		AdRequest.Builder builder = new AdRequest.Builder();
		builder.setLocation(location);
	    builder.addTestDevice("9760CAC38C6D73C93187CBA162B3527C");
	    builder.addTestDevice("D07656C5550749CFCA376CF7AA591026");
	    
	    AdRequest adRequest = builder.build();
	    AdView adView = (AdView)findViewById(R.id.adView);
	    // loadAd returns at once, and the AdView fetches and shows the ad asynchronously.
	    adView.loadAd(adRequest);
	}
	
	/**
	 * Supplies the two pages. FragmentPagerAdapter calls getItem only when the FragmentManager
	 * does not already hold the fragment for a position. The values stored here therefore reach a
	 * fragment only through the arguments bundle that newInstance sets.
	 */
	public static class SummaryFragmentAdapter extends FragmentPagerAdapter {
        private String mStopIDOrigin;
        private String mStopIDDestination;
        private String mHowEN;
    	private String mHowTH;

        /**
         * Keeps the trip values so getItem can build each page; they are not changed after
         * construction.
         */
        public SummaryFragmentAdapter(FragmentManager fm, String stopIDOrigin, String stopIDDestination, String howEN, String howTH) {
            super(fm);
            this.mStopIDOrigin = stopIDOrigin;
            this.mStopIDDestination = stopIDDestination;
            this.mHowEN = howEN;
            this.mHowTH = howTH;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The modulo keeps any position inside CONTENT. With two titles, position 1 gives
            // "RAILWAY MAP", and position 2 would wrap to "GUIDE & GO". toUpperCase uses the
            // default locale.
            return CONTENT[position % CONTENT.length].toUpperCase();
        }

        @Override
        public Fragment getItem(int position) {
        	// Position 0 is the step list. Every other position, not only 1, gets the map, which
        	// needs just the two stop ids.
        	if(position == 0){
        		return GuideAndGoFragment.newInstance(mStopIDOrigin, mStopIDDestination,
        				mHowEN, mHowTH);
        	}else{
        		return RailwayMapFragment.newInstance(mStopIDOrigin, mStopIDDestination);
        	}
        }
        
        @Override
        public int getCount() {
            // The page count follows the number of titles, so the pager never asks getItem for a
            // position beyond CONTENT.
            return CONTENT.length;
        }
    }
	
	/**
	 * Builds the step-by-step guide. onCreate restores the ids and arrival texts from the
	 * arguments. onCreateView then inflates the list, loads every stop from stop.json into
	 * mStopList and appends Guide entries to mGuideList, which the list's GuideAdapter displays.
	 */
	public static class GuideAndGoFragment extends Fragment{
    	private String mStopIDOrigin;
    	private String mStopIDDestination;
    	private String mHowEN;
    	private String mHowTH;
    	/**
    	 * Stops of both lines in stop.json order, including one BTS_CEN entry per line. getStop
    	 * returns the first entry with a given id; getStopCen returns the center entry of a given
    	 * line.
    	 */
    	private ArrayList<Stop> mStopList = new ArrayList<Stop>();
    	/**
    	 * The same list object is given to GuideAdapter, so the entries appended in onCreateView
    	 * are what the ListView shows.
    	 */
    	private ArrayList<Guide> mGuideList = new ArrayList<Guide>();
    	private GuideAdapter mGuideAdapter;
    	
    	/**
    	 * The argument keys written here must match the ones read back in onCreate. Storing the
    	 * values in arguments lets a fragment that the framework recreates get them again.
    	 */
    	static GuideAndGoFragment newInstance(String stopIDOrigin, String stopIDDestination,
    			String howEN, String howTH) {
    		GuideAndGoFragment guideAndGoFragment = new GuideAndGoFragment();
    	    Bundle args = new Bundle();
    	    args.putString("stopIDOrigin", stopIDOrigin);
    	    args.putString("stopIDDestination", stopIDDestination);
    	    args.putString("howEN", howEN);
    	    args.putString("howTH", howTH);
    	    guideAndGoFragment.setArguments(args);
    	    return guideAndGoFragment;
    	}
    	
    	/**
    	 * The framework recreates fragments through a public no-argument constructor, so this one
    	 * must stay and take no parameters; the values come from the arguments instead.
    	 */
    	public GuideAndGoFragment(){
    		
    	}
    	
    	@Override
    	public void onCreate(Bundle savedInstanceState) {
    	    super.onCreate(savedInstanceState);
    	    // Without arguments, the four fields stay null.
    	    if (getArguments() != null) {
    	    	mStopIDOrigin = getArguments().getString("stopIDOrigin");
    	    	mStopIDDestination = getArguments().getString("stopIDDestination");
    	    	mHowEN = getArguments().getString("howEN");
    	    	mHowTH = getArguments().getString("howTH");
    	    }
    	}
    	
    	/**
    	 * Builds the guide in one of three shapes. The same id for origin and destination gives
    	 * one arrival entry. Two stops on one line give a boarding entry, one ride entry with a
    	 * direction and an arrival entry. Stops on different lines give a boarding entry, a ride
    	 * to the origin line's BTS_CEN entry, an interchange entry there, a ride from the
    	 * destination line's BTS_CEN entry and an arrival entry.
    	 */
    	@Override
    	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    	    View view = inflater.inflate(R.layout.fragment_guide, container, false);
    	    
            ListView lv = (ListView) view.findViewById(R.id.listView);
			// The adapter is set on a list that is still empty. The entries added below go into
			// that same list object before the view is returned.
			mGuideAdapter = new GuideAdapter(getActivity(), mGuideList);
			lv.setAdapter(mGuideAdapter);
    	    
    	    // Must run before getStop and getStopCen, which both search mStopList.
    	    loadStopList();
    	    
    	    // getStop("BTS_CEN") returns whichever BTS_CEN entry comes first in stop.json. That
    	    // choice is replaced below by the center entry on the other end's line.
    	    Stop stop_origin = getStop(mStopIDOrigin);
    	    Stop stop_destination = getStop(mStopIDDestination);
    	    
    	    // An origin id equal to the destination id, BTS_CEN included, gives a guide of one
    	    // entry numbered 1 that names the destination and carries the arrival text; no ride
    	    // step is added.
    	    if(mStopIDOrigin.equals(mStopIDDestination)){
    	    	// When the language preference check returns true, the _en name and mHowEN are
    	    	// used; otherwise the _th name and mHowTH. The same choice is repeated for each
    	    	// station entry below.
    	    	if(Singleton.getInstance().getPREFLanguageEnglish(getActivity())){
	    			mGuideList.add(new Guide(1, stop_destination.stop_name_en, stop_destination.stop_type,
	    				mHowEN, 0));
	    	    }else{
	    	    	mGuideList.add(new Guide(1, stop_destination.stop_name_th, stop_destination.stop_type, 
	    		    		mHowTH, 0));
	    	    }
    	    	
    	    }else{
    	    	// When one end is BTS_CEN, it is replaced by the CEN entry on the other end's line.
    	    	// This forces the same-line branch below so no interchange step is produced, and the
    	    	// direction is measured against that line's CEN sequence.
    	    	if(mStopIDOrigin.equals("BTS_CEN")){//origin is center
        	    	// Example: with origin BTS_CEN and a destination on BTS_Silom, stop_origin
        	    	// becomes the BTS_Silom center entry. Both ends then share a line, and the
        	    	// sequence comparison uses that entry's stop_sequence.
        	    	String stop_type = stop_destination.stop_type;
        	    	stop_origin = getStopCen(stop_type);
        	    }else if(mStopIDDestination.equals("BTS_CEN")){//destination is center
        	    	String stop_type = stop_origin.stop_type;
        	    	stop_destination = getStopCen(stop_type);
        	    }
    	    	
    	    	// Boarding entry: numbered 1, named after the origin station with its line as the
    	    	// type, and carrying the tv_step_nearby_station text. Station entries pass 0 as
    	    	// the last argument; ride entries pass 1.
    	    	if(Singleton.getInstance().getPREFLanguageEnglish(getActivity())){
					mGuideList.add(new Guide(1, 
							stop_origin.stop_name_en, 
							stop_origin.stop_type,
							getResources().getString(R.string.tv_step_nearby_station),
		    	    		0));
	    		}else{
					mGuideList.add(new Guide(1, 
							stop_origin.stop_name_th, 
							stop_origin.stop_type, 
							getResources().getString(R.string.tv_step_nearby_station),
		    	    		0));
	    		}
    	    	
    	    	// Lines are compared by their stop_type strings, so two stops count as being on
    	    	// the same line only when their type texts match exactly.
    	    	if(stop_origin.stop_type.equals(stop_destination.stop_type)){//origin and destination are in same line
					String stop_type = stop_origin.stop_type;
					int sequence_origin = stop_origin.stop_sequence;
					int sequence_destination = stop_destination.stop_sequence;
					
					// Direction comes from stop_sequence alone. On BTS_Sukhumvit, a rising
					// sequence picks tv_step_to_e14 and any other case picks tv_step_to_n8; origin
					// 3 to destination 7 gives to_e14. Every type other than BTS_Sukhumvit takes
					// the BTS_Silom branch, where a rising sequence picks tv_step_to_w1 and a
					// falling or equal one picks tv_step_to_s12.
					if(stop_type.equals("BTS_Sukhumvit")){
						if(sequence_origin < sequence_destination){
	    					// Ride entries pass 0 as the number and an empty name. The line string
	    					// takes the type slot and the direction string takes the text slot.
	    					mGuideList.add(new Guide(0, "", 
	    							getResources().getString(R.string.tv_step_bts_sukhumvit),
	    							getResources().getString(R.string.tv_step_to_e14), 1));
	    				}else{
	    					mGuideList.add(new Guide(0, "", 
	    							getResources().getString(R.string.tv_step_bts_sukhumvit),
	    							getResources().getString(R.string.tv_step_to_n8), 1));
	    				}
					}else{
						if(sequence_origin < sequence_destination){
	    					mGuideList.add(new Guide(0, "", 
	    							getResources().getString(R.string.tv_step_bts_silom),
	    							getResources().getString(R.string.tv_step_to_w1), 1));
	    				}else{
	    					mGuideList.add(new Guide(0, "", 
	    							getResources().getString(R.string.tv_step_bts_silom),
	    							getResources().getString(R.string.tv_step_to_s12), 1));
	    				}
					}
					
					// On a single-line trip the arrival entry is numbered 2 and carries the
					// arrival text from the extras.
					if(Singleton.getInstance().getPREFLanguageEnglish(getActivity())){
		    			mGuideList.add(new Guide(2, stop_destination.stop_name_en, stop_destination.stop_type,
		    				mHowEN, 0));
		    	    }else{
		    	    	mGuideList.add(new Guide(2, stop_destination.stop_name_th, stop_destination.stop_type, 
		    		    		mHowTH, 0));
		    	    }
					
    	    	}else{//each stop is in differnt line
    	    		// Different lines: the trip is split at the BTS_CEN entry of each line, so
    	    		// both getStopCen calls must find an entry for their line in stop.json.
    	    		String stop_type_origin = stop_origin.stop_type;
    	    		String stop_type_destination = stop_destination.stop_type;
    	    		
    	    		Stop stop_center_origin = getStopCen(stop_type_origin);
    	    		Stop stop_center_destination = getStopCen(stop_type_destination);

    	    		// Origin to center
    	    		int sequence_origin = stop_origin.stop_sequence;
    	    		int sequence_center_origin = stop_center_origin.stop_sequence;
    	    		
    	    		// The first leg compares the origin with its own line's center entry. Example
    	    		// on BTS_Sukhumvit: origin sequence 4 against center sequence 9 gives 4 < 9,
    	    		// so tv_step_to_e14 is added; origin 12 against center 9 gives tv_step_to_n8.
    	    		if(stop_type_origin.equals("BTS_Sukhumvit")){
	    				if(sequence_origin < sequence_center_origin){
	    					mGuideList.add(new Guide(0, "", 
	    							getResources().getString(R.string.tv_step_bts_sukhumvit),
	    							getResources().getString(R.string.tv_step_to_e14), 1));
	    				}else{
	    					mGuideList.add(new Guide(0, "", 
	    							getResources().getString(R.string.tv_step_bts_sukhumvit),
	    							getResources().getString(R.string.tv_step_to_n8), 1));
	    				}
	    			}else{
	    				if(sequence_origin < sequence_center_origin){
	    					mGuideList.add(new Guide(0, "", 
	    							getResources().getString(R.string.tv_step_bts_silom),
	    							getResources().getString(R.string.tv_step_to_w1), 1));
	    				}else{
	    					mGuideList.add(new Guide(0, "", 
	    							getResources().getString(R.string.tv_step_bts_silom), 
	    							getResources().getString(R.string.tv_step_to_s12), 1));
	    				}
	    			}
    	    		
    	    		// Interchange entry: numbered 2, named after the origin line's center entry,
    	    		// and carrying the tv_step_interchange text.
    	    		if(Singleton.getInstance().getPREFLanguageEnglish(getActivity())){
    	    			mGuideList.add(new Guide(2, stop_center_origin.stop_name_en, stop_center_origin.stop_type, 
    	    					getResources().getString(R.string.tv_step_interchange), 0));
        	    	}else{
        	    		mGuideList.add(new Guide(2, stop_center_origin.stop_name_th, stop_center_origin.stop_type, 
        	    				getResources().getString(R.string.tv_step_interchange), 0));
        	    	}
    	    		
    	    		// Center to destination
    	    		int sequence_center_destination = stop_center_destination.stop_sequence;
    	    		// The second leg starts from the destination line's center entry, so the
    	    		// center's sequence comes first in the comparison and the destination's
    	    		// second. Example on BTS_Silom: center 2 against destination 8 gives 2 < 8, so
    	    		// tv_step_to_w1 is added.
    	    		int sequence_destination = stop_destination.stop_sequence;
    	    		
    	    		if(stop_type_destination.equals("BTS_Sukhumvit")){
	    				if(sequence_center_destination < sequence_destination){
	    					mGuideList.add(new Guide(0, "",
	    							getResources().getString(R.string.tv_step_bts_sukhumvit),
	    							getResources().getString(R.string.tv_step_to_e14), 1));
	    				}else{
	    					mGuideList.add(new Guide(0, "",
	    							getResources().getString(R.string.tv_step_bts_sukhumvit),
	    							getResources().getString(R.string.tv_step_to_n8), 1));
	    				}
	    			}else{
	    				if(sequence_center_destination < sequence_destination){
	    					mGuideList.add(new Guide(0, "", 
	    							getResources().getString(R.string.tv_step_bts_silom), 
	    							getResources().getString(R.string.tv_step_to_w1), 1));
	    				}else{
	    					mGuideList.add(new Guide(0, "", 
	    							getResources().getString(R.string.tv_step_bts_silom),
	    							getResources().getString(R.string.tv_step_to_s12), 1));
	    				}
	    			}
    	    		
    	    		// After an interchange, the arrival entry is numbered 3, one past the
    	    		// interchange entry.
    	    		if(Singleton.getInstance().getPREFLanguageEnglish(getActivity())){
		    			mGuideList.add(new Guide(3, stop_destination.stop_name_en, stop_destination.stop_type,
		    				mHowEN, 0));
		    	    }else{
		    	    	mGuideList.add(new Guide(3, stop_destination.stop_name_th, stop_destination.stop_type, 
		    		    		mHowTH, 0));
		    	    }
    	    		
    	    	}
    	    }
    	    
    	    return view;
    	}

    	/**
    	 * Appends every item of the stop array in stop.json to mStopList in file order, with its
    	 * id, both names, line type, integer sequence and coordinates. A JSONException ends the
    	 * loop at the bad item, keeping earlier stops and printing the trace. getStop then returns
    	 * null for any stop the loop did not reach.
    	 */
    	private void loadStopList(){
            JSONParserFile jsonParserFile = new JSONParserFile(getActivity());
            JSONObject jsonObj = jsonParserFile.getJSONData("stop.json");
         
            JSONArray stop = null;
            try {
                stop = jsonObj.getJSONArray("stop");
                for (int i=0;i<stop.length();i++) {
                	// Storing each json item in variable
                    JSONObject c = stop.getJSONObject(i);
                    String stop_id = c.getString("stop_id");
                    String stop_name_en = c.getString("stop_name_en");
                    String stop_name_th = c.getString("stop_name_th");
                    String stop_type = c.getString("stop_type");
                    int stop_sequence = c.getInt("stop_sequence");
                    double stop_lat = c.getDouble("stop_lat");
                    double stop_lon = c.getDouble("stop_lon");
               
                    Stop stopItem = new Stop(stop_id, stop_name_en, stop_name_th,
                    		stop_type, stop_sequence, stop_lat, stop_lon);
                    mStopList.add(stopItem);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
    	}
    	
    	/**
    	 * Linear search by stop_id. The found flag ends the loop at the first match, so the
    	 * earliest entry in file order wins; returns null when no entry has that id.
    	 */
    	private Stop getStop(String stop_id){
    		Stop stop = null;

    		boolean found = false;
			for(int i=0; i<mStopList.size() && !found; i++){
				Stop stop_temp = mStopList.get(i);
				if(stop_id.equals(stop_temp.stop_id)){
					found = true;
					stop = stop_temp;
				}
			}
    		return stop;
    	}
    	
    	/**
    	 * Finds the BTS_CEN entry whose stop_type equals the given line. Both conditions must
    	 * hold, so the other line's center entry is skipped; returns null when the line has no
    	 * such entry.
    	 */
    	private Stop getStopCen(String type){
    		Stop stop = null;

    		boolean found = false;
			for(int i=0; i<mStopList.size() && !found; i++){
				Stop stop_temp = mStopList.get(i);
				if(stop_temp.stop_type.equals(type) && stop_temp.stop_id.equals("BTS_CEN")){
					found = true;
					stop = stop_temp;
				}
			}
    		return stop;
    	}
    }
	
	/**
	 * Draws the trip on a fixed map layout. onCreateView inflates the map and splits stop.json
	 * into one list per line. It then builds mStopPassList as the ordered stops from origin to
	 * destination, and drawRoute restyles every stop and segment found on that path.
	 */
	public static class RailwayMapFragment extends Fragment{
		private String mStopIDOrigin;
    	private String mStopIDDestination;
    	/**
    	 * The inflated view is kept as a field because drawRoute looks up the stop and segment
    	 * views in it after onCreateView has created it.
    	 */
    	private View mView;
    	/**
    	 * Stops of each line in stop.json order. The path walks move through these lists by index
    	 * while comparing stop_sequence, so each line's stops must appear in ascending sequence
    	 * order in the file for a walk to reach its target.
    	 */
    	private ArrayList<Stop> mStopSukhumvitList = new ArrayList<Stop>();
    	private ArrayList<Stop> mStopSilomList = new ArrayList<Stop>();
    	/**
    	 * Stops on the trip in travel order, origin first and destination last. check reads this
    	 * list to decide how each map stop is styled.
    	 */
    	private ArrayList<Stop> mStopPassList = new ArrayList<Stop>();
    	
		/**
		 * Follows the same argument pattern as GuideAndGoFragment.newInstance, but with only the
		 * two stop ids.
		 */
		static RailwayMapFragment newInstance(String stopIDOrigin, String stopIDDestination) {
			RailwayMapFragment railwayMapFragment = new RailwayMapFragment();
    	    Bundle args = new Bundle();
    	    args.putString("stopIDOrigin", stopIDOrigin);
    	    args.putString("stopIDDestination", stopIDDestination);
    	    railwayMapFragment.setArguments(args);

    	    return railwayMapFragment;
    	}

    	@Override
    	public void onCreate(Bundle savedInstanceState) {
    	    super.onCreate(savedInstanceState);
    	    // Without arguments, both ids stay null.
    	    if (getArguments() != null) {
    	    	mStopIDOrigin = getArguments().getString("stopIDOrigin");
    	    	mStopIDDestination = getArguments().getString("stopIDDestination");
    	    }
    	}

    	@Override
    	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    	    // Stored before the helpers run, since drawRoute finds its views through mView.
    	    mView = inflater.inflate(R.layout.fragment_map, container, false);
    	    
    	    // The order matters: both line lists must exist before initPassStop searches them, and
    	    // the pass list must be complete before drawRoute calls check.
    	    loadStopSukhumvitList();
    	    loadStopSilomList();
    	    initPassStop();
    	    drawRoute();
    	    
    	    return mView;
    	}
    	
    	/**
    	 * Reparses stop.json and keeps, in file order, only the items whose stop_type is
    	 * BTS_Sukhumvit. Every field is read before the type test, so a malformed item on either
    	 * line raises a JSONException and ends the loop there, keeping the stops already added.
    	 */
    	private void loadStopSukhumvitList(){
            JSONParserFile jsonParserFile = new JSONParserFile(getActivity());
            JSONObject jsonObj = jsonParserFile.getJSONData("stop.json");
         
            JSONArray stop = null;
            try {
                stop = jsonObj.getJSONArray("stop");
                for (int i=0;i<stop.length();i++) {
                	// Storing each json item in variable
                    JSONObject c = stop.getJSONObject(i);
                    String stop_id = c.getString("stop_id");
                    String stop_name_en = c.getString("stop_name_en");
                    String stop_name_th = c.getString("stop_name_th");
                    String stop_type = c.getString("stop_type");
                    int stop_sequence = c.getInt("stop_sequence");
                    double stop_lat = c.getDouble("stop_lat");
                    double stop_lon = c.getDouble("stop_lon");
                    
                    if(stop_type.equals("BTS_Sukhumvit")){
                    	Stop stopItem = new Stop(stop_id, stop_name_en, stop_name_th,
                        		stop_type, stop_sequence, stop_lat, stop_lon);
                        mStopSukhumvitList.add(stopItem);
                    }
                    
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
    	}
    	
    	/**
    	 * Same parse as loadStopSukhumvitList, keeping only the BTS_Silom items.
    	 */
    	private void loadStopSilomList(){
            JSONParserFile jsonParserFile = new JSONParserFile(getActivity());
            JSONObject jsonObj = jsonParserFile.getJSONData("stop.json");
         
            JSONArray stop = null;
            try {
                stop = jsonObj.getJSONArray("stop");
                for (int i=0;i<stop.length();i++) {
                	// Storing each json item in variable
                    JSONObject c = stop.getJSONObject(i);
                    String stop_id = c.getString("stop_id");
                    String stop_name_en = c.getString("stop_name_en");
                    String stop_name_th = c.getString("stop_name_th");
                    String stop_type = c.getString("stop_type");
                    int stop_sequence = c.getInt("stop_sequence");
                    double stop_lat = c.getDouble("stop_lat");
                    double stop_lon = c.getDouble("stop_lon");
                   
                    if(stop_type.equals("BTS_Silom")){
	                    Stop stopItem = new Stop(stop_id, stop_name_en, stop_name_th,
	                    		stop_type, stop_sequence, stop_lat, stop_lon);
	                    mStopSilomList.add(stopItem);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
    	}
    	
    	/**
    	 * Returns the first stop in the Sukhumvit list with the given id, or null; the found flag
    	 * stops the scan at that match.
    	 */
    	private Stop getStopSukhumvit(String stop_id){
    		Stop stop = null;

    		boolean found = false;
			for(int i=0; i<mStopSukhumvitList.size() && !found; i++){
				Stop stop_temp = mStopSukhumvitList.get(i);
				if(stop_id.equals(stop_temp.stop_id)){
					found = true;
					stop = stop_temp;
				}
			}
    		return stop;
    	}
    	
    	/**
    	 * Returns the first stop in the Silom list with the given id, or null.
    	 */
    	private Stop getStopSilom(String stop_id){
    		Stop stop = null;

    		boolean found = false;
			for(int i=0; i<mStopSilomList.size() && !found; i++){
				Stop stop_temp = mStopSilomList.get(i);
				if(stop_id.equals(stop_temp.stop_id)){
					found = true;
					stop = stop_temp;
				}
			}
    		return stop;
    	}

    	/**
    	 * Fills mStopPassList with the stops between origin and destination, both included. Each
    	 * end is resolved by id, and a BTS_CEN end is moved onto the other end's line. Then either
    	 * one walk along a shared line is made, or two walks joined at the two center entries.
    	 */
    	private void initPassStop(){
    		// The Sukhumvit list is searched first, so an id found on both lists, such as BTS_CEN,
    		// resolves to the BTS_Sukhumvit entry.
    		Stop stop_origin = getStopSukhumvit(mStopIDOrigin);
			if(stop_origin == null){
				stop_origin = getStopSilom(mStopIDOrigin);
			}
				
			Stop stop_destination = getStopSukhumvit(mStopIDDestination);
			if(stop_destination == null){
				stop_destination = getStopSilom(mStopIDDestination);
			}
			
			// The center entry of each line; these are the joining points for trips that change
			// lines.
			Stop stop_cen_sukhumvit =  getStopSukhumvit("BTS_CEN");
			Stop stop_cen_silom =  getStopSilom("BTS_CEN");
			
			// A BTS_CEN origin takes the center entry of the destination's line, so the walk stays
			// on that line. When both ids are BTS_CEN, the destination already holds the Sukhumvit
			// center, so both ends become that entry and the path is that single stop.
			if(mStopIDOrigin.equals("BTS_CEN")){
				if(stop_destination.stop_type.equals("BTS_Sukhumvit")){
					stop_origin = stop_cen_sukhumvit;
				}else{
					stop_origin = stop_cen_silom;
				}
			}else if(mStopIDDestination.equals("BTS_CEN")){
				stop_destination.stop_type = stop_origin.stop_type;
				// A BTS_CEN destination takes the center entry of the origin's line, keeping the
				// trip on one line.
				if(stop_origin.stop_type.equals("BTS_Sukhumvit")){
					stop_destination = stop_cen_sukhumvit;
				}else{
					stop_destination = stop_cen_silom;
				}
			}
			
			// Same line: one walk over that line's list, from the origin's index toward the
			// destination.
			if(stop_origin.stop_type.equals(stop_destination.stop_type)){//origin and destination are in same line
				String stop_type = stop_origin.stop_type;
				int sequence_origin = stop_origin.stop_sequence;
				int sequence_destination = stop_destination.stop_sequence;
				
				if(stop_type.equals("BTS_Sukhumvit")){
					// Finds the list index of the origin's sequence. If no entry matches, index
					// stays 0 and the walk begins at the list's first stop.
					int index = 0;
					boolean found = false;
					for(int i=0; i<mStopSukhumvitList.size() && !found; i++){
						if(sequence_origin == mStopSukhumvitList.get(i).stop_sequence){
							found = true;
							index = i;
						}
					}
					// A rising sequence walks forward, adding each stop until the one with the
					// destination's sequence has been added. Example: with sequences listed 1 to
					// 6, origin 2 at index 1 and destination 4, the stops with sequences 2, 3 and
					// 4 are added. If the destination sequence is never met, the walk runs to the
					// end of the list.
					if(sequence_origin < sequence_destination){
	    				found = false;
						for(int i=index; i<mStopSukhumvitList.size() && !found; i++){
							mStopPassList.add(mStopSukhumvitList.get(i));
							if(sequence_destination == mStopSukhumvitList.get(i).stop_sequence){
								found = true;
							}
						}
	    			}else{
	    				// A falling or equal sequence walks backward the same way; equal sequences
	    				// add just the origin. If the destination is never met, the walk stops
	    				// after index 0.
	    				found = false;
						for(int i=index; i>=0 && !found; i--){
							mStopPassList.add(mStopSukhumvitList.get(i));
							if(sequence_destination == mStopSukhumvitList.get(i).stop_sequence){
								found = true;
							}
						}
	    			}
				}else{
					// Same search and walks as the Sukhumvit branch, run over the Silom list.
					int index = 0;
					boolean found = false;
					for(int i=0; i<mStopSilomList.size() && !found; i++){
						if(sequence_origin == mStopSilomList.get(i).stop_sequence){
							found = true;
							index = i;
						}
					}
					if(sequence_origin < sequence_destination){
	    				found = false;
						for(int i=index; i<mStopSilomList.size() && !found; i++){
							mStopPassList.add(mStopSilomList.get(i));
							if(sequence_destination == mStopSilomList.get(i).stop_sequence){
								found = true;
							}
						}
	    			}else{
	    				found = false;
						for(int i=index; i>=0 && !found; i--){
							mStopPassList.add(mStopSilomList.get(i));
							if(sequence_destination == mStopSilomList.get(i).stop_sequence){
								found = true;
							}
						}
	    			}
				}
			}else{
				// Different lines: the path is the origin's walk to its own line's center, then a
				// walk on the other line from its center to the destination. Both center entries
				// therefore appear in the list, one of each type.
				int sequence_origin = stop_origin.stop_sequence;
				int sequence_destination = stop_destination.stop_sequence;
				int sequence_cen_sukhumvit = stop_cen_sukhumvit.stop_sequence;
				int sequence_cen_silom = stop_cen_silom.stop_sequence;
				
				// Origin on BTS_Sukhumvit: the first leg runs on the Sukhumvit list toward
				// sequence_cen_sukhumvit, and the second leg runs on the Silom list from
				// sequence_cen_silom.
				if(stop_origin.stop_type.equals("BTS_Sukhumvit")){
					int index = 0;
					boolean found = false;
					for(int i=0; i<mStopSukhumvitList.size() && !found; i++){
						if(sequence_origin == mStopSukhumvitList.get(i).stop_sequence){
							found = true;
							index = i;
						}
					}
					// Example: with sequences listed 1, 2, 3 and so on, an origin at 3 below a
					// center at 7 walks forward and adds stops 3 through 7; the center ends the
					// first leg.
					if(sequence_origin < sequence_cen_sukhumvit){
	    				found = false;
						for(int i=index; i<mStopSukhumvitList.size() && !found; i++){
							mStopPassList.add(mStopSukhumvitList.get(i));
							if(sequence_cen_sukhumvit == mStopSukhumvitList.get(i).stop_sequence){
								found = true;
							}
						}
	    			}else{
	    				found = false;
						for(int i=index; i>=0 && !found; i--){
							mStopPassList.add(mStopSukhumvitList.get(i));
							if(sequence_cen_sukhumvit == mStopSukhumvitList.get(i).stop_sequence){
								found = true;
							}
						}
	    			}
					
					// Finds the Silom center's index for the second leg. index is reused from the
					// first leg and is overwritten only when a match is found.
					found = false;
					for(int i=0; i<mStopSilomList.size() && !found; i++){
						if(sequence_cen_silom == mStopSilomList.get(i).stop_sequence){
							found = true;
							index = i;
						}
					}
					// The second leg's direction compares the center with the destination. The
					// Silom center entry starts this leg, right after the Sukhumvit center that
					// ended the first one.
					if(sequence_cen_silom < sequence_destination){
	    				found = false;
						for(int i=index; i<mStopSilomList.size() && !found; i++){
							mStopPassList.add(mStopSilomList.get(i));
							if(sequence_destination == mStopSilomList.get(i).stop_sequence){
								found = true;
							}
						}
	    			}else{
	    				found = false;
						for(int i=index; i>=0 && !found; i--){
							mStopPassList.add(mStopSilomList.get(i));
							if(sequence_destination == mStopSilomList.get(i).stop_sequence){
								found = true;
							}
						}
	    			}
					
				}else{
					// Origin on any other line: a mirror of the branch above. The first leg runs
					// on the Silom list to its center, and the second runs on the Sukhumvit list
					// from its center to the destination.
					int index = 0;
					boolean found = false;
					for(int i=0; i<mStopSilomList.size() && !found; i++){
						if(sequence_origin == mStopSilomList.get(i).stop_sequence){
							found = true;
							index = i;
						}
					}
					if(sequence_origin < sequence_cen_silom){
	    				found = false;
						for(int i=index; i<mStopSilomList.size() && !found; i++){
							mStopPassList.add(mStopSilomList.get(i));
							if(sequence_cen_silom == mStopSilomList.get(i).stop_sequence){
								found = true;
							}
						}
	    			}else{
	    				found = false;
						for(int i=index; i>=0 && !found; i--){
							mStopPassList.add(mStopSilomList.get(i));
							if(sequence_cen_silom == mStopSilomList.get(i).stop_sequence){
								found = true;
							}
						}
	    			}
					
					found = false;
					for(int i=0; i<mStopSukhumvitList.size() && !found; i++){
						if(sequence_cen_sukhumvit == mStopSukhumvitList.get(i).stop_sequence){
							found = true;
							index = i;
						}
					}
					if(sequence_cen_sukhumvit < sequence_destination){
	    				found = false;
						for(int i=index; i<mStopSukhumvitList.size() && !found; i++){
							mStopPassList.add(mStopSukhumvitList.get(i));
							if(sequence_destination == mStopSukhumvitList.get(i).stop_sequence){
								found = true;
							}
						}
	    			}else{
	    				found = false;
						for(int i=index; i>=0 && !found; i--){
							mStopPassList.add(mStopSukhumvitList.get(i));
							if(sequence_destination == mStopSukhumvitList.get(i).stop_sequence){
								found = true;
							}
						}
	    			}
				}
			}
    	}
    	
    	/**
    	 * Styles the map from mStopPassList. For each stop view it asks check about that stop id
    	 * and line: stops off the path keep their layout background, inner stops get the line's
    	 * plain drawable, and the two ends get the highlight drawable. Each segment between
    	 * neighbouring map stops then gets the line drawable when both of its ends are on the
    	 * path. The interchange image is set when both center entries are on the path.
    	 */
    	private void drawRoute(){
    		// These strings must equal the stop_type values in stop.json, since check compares
    		// them with each path entry's type.
    		String line_sukhumvit = "BTS_Sukhumvit";
    		String line_silom = "BTS_Silom";
    		
    		///////// find stop
    		int show = check("BTS_N8", line_sukhumvit);
    		// STOP_HIDE leaves the view untouched; the other two results pick the line's plain
    		// drawable or its highlight drawable.
    		if(show != STOP_HIDE){
    			if(show == STOP_NORMAL){
        			TextView tv = (TextView)mView.findViewById(R.id.stop_n8_id);
        			tv.setBackgroundResource(R.drawable.stop_sukhumvit);
        		}else{
        			TextView tv = (TextView)mView.findViewById(R.id.stop_n8_id);
        			tv.setBackgroundResource(R.drawable.stop_sukhumvit_highlight);
        		}
    		}
    		
    		show = check("BTS_N7", line_sukhumvit);
    		if(show != STOP_HIDE){
    			if(show == STOP_NORMAL){
        			TextView tv = (TextView)mView.findViewById(R.id.stop_n7_id);
        			tv.setBackgroundResource(R.drawable.stop_sukhumvit);
        		}else{
        			TextView tv = (TextView)mView.findViewById(R.id.stop_n7_id);
        			tv.setBackgroundResource(R.drawable.stop_sukhumvit_highlight);
        		}
    		}
    		
    		show = check("BTS_N5", line_sukhumvit);
    		if(show != STOP_HIDE){
    			if(show == STOP_NORMAL){
        			TextView tv = (TextView)mView.findViewById(R.id.stop_n5_id);
        			tv.setBackgroundResource(R.drawable.stop_sukhumvit);
        		}else{
        			TextView tv = (TextView)mView.findViewById(R.id.stop_n5_id);
        			tv.setBackgroundResource(R.drawable.stop_sukhumvit_highlight);
        		}
    		}
    		
    		show = check("BTS_N4", line_sukhumvit);
    		if(show != STOP_HIDE){
    			if(show == STOP_NORMAL){
        			TextView tv = (TextView)mView.findViewById(R.id.stop_n4_id);
        			tv.setBackgroundResource(R.drawable.stop_sukhumvit);
        		}else{
        			TextView tv = (TextView)mView.findViewById(R.id.stop_n4_id);
        			tv.setBackgroundResource(R.drawable.stop_sukhumvit_highlight);
        		}
    		}
    		
    		show = check("BTS_N3", line_sukhumvit);
    		if(show != STOP_HIDE){
    			if(show == STOP_NORMAL){
        			TextView tv = (TextView)mView.findViewById(R.id.stop_n3_id);
        			tv.setBackgroundResource(R.drawable.stop_sukhumvit);
        		}else{
        			TextView tv = (TextView)mView.findViewById(R.id.stop_n3_id);
        			tv.setBackgroundResource(R.drawable.stop_sukhumvit_highlight);
        		}
    		}
    		
    		show = check("BTS_N2", line_sukhumvit);
    		if(show != STOP_HIDE){
    			if(show == STOP_NORMAL){
        			TextView tv = (TextView)mView.findViewById(R.id.stop_n2_id);
        			tv.setBackgroundResource(R.drawable.stop_sukhumvit);
        		}else{
        			TextView tv = (TextView)mView.findViewById(R.id.stop_n2_id);
        			tv.setBackgroundResource(R.drawable.stop_sukhumvit_highlight);
        		}
    		}
    		
    		show = check("BTS_N1", line_sukhumvit);
    		if(show != STOP_HIDE){
    			if(show == STOP_NORMAL){
        			TextView tv = (TextView)mView.findViewById(R.id.stop_n1_id);
        			tv.setBackgroundResource(R.drawable.stop_sukhumvit);
        		}else{
        			TextView tv = (TextView)mView.findViewById(R.id.stop_n1_id);
        			tv.setBackgroundResource(R.drawable.stop_sukhumvit_highlight);
        		}
    		}
    		
    		// BTS_CEN is checked once per line, against separate views, because the path can hold
    		// one center entry of each type.
    		show = check("BTS_CEN", line_sukhumvit);
    		if(show != STOP_HIDE){
    			if(show == STOP_NORMAL){
        			TextView tv = (TextView)mView.findViewById(R.id.stop_cen_sukhumvit_id);
        			tv.setBackgroundResource(R.drawable.stop_sukhumvit);
        		}else{
        			TextView tv = (TextView)mView.findViewById(R.id.stop_cen_sukhumvit_id);
        			tv.setBackgroundResource(R.drawable.stop_sukhumvit_highlight);
        		}
    		}
    		
    		show = check("BTS_E1", line_sukhumvit);
    		if(show != STOP_HIDE){
    			if(show == STOP_NORMAL){
        			TextView tv = (TextView)mView.findViewById(R.id.stop_e1_id);
        			tv.setBackgroundResource(R.drawable.stop_sukhumvit);
        		}else{
        			TextView tv = (TextView)mView.findViewById(R.id.stop_e1_id);
        			tv.setBackgroundResource(R.drawable.stop_sukhumvit_highlight);
        		}
    		}
    		
    		show = check("BTS_E2", line_sukhumvit);
    		if(show != STOP_HIDE){
    			if(show == STOP_NORMAL){
        			TextView tv = (TextView)mView.findViewById(R.id.stop_e2_id);
        			tv.setBackgroundResource(R.drawable.stop_sukhumvit);
        		}else{
        			TextView tv = (TextView)mView.findViewById(R.id.stop_e2_id);
        			tv.setBackgroundResource(R.drawable.stop_sukhumvit_highlight);
        		}
    		}
    		
    		show = check("BTS_E3", line_sukhumvit);
    		if(show != STOP_HIDE){
    			if(show == STOP_NORMAL){
        			TextView tv = (TextView)mView.findViewById(R.id.stop_e3_id);
        			tv.setBackgroundResource(R.drawable.stop_sukhumvit);
        		}else{
        			TextView tv = (TextView)mView.findViewById(R.id.stop_e3_id);
        			tv.setBackgroundResource(R.drawable.stop_sukhumvit_highlight);
        		}
    		}
    		
    		show = check("BTS_E4", line_sukhumvit);
    		if(show != STOP_HIDE){
    			if(show == STOP_NORMAL){
        			TextView tv = (TextView)mView.findViewById(R.id.stop_e4_id);
        			tv.setBackgroundResource(R.drawable.stop_sukhumvit);
        		}else{
        			TextView tv = (TextView)mView.findViewById(R.id.stop_e4_id);
        			tv.setBackgroundResource(R.drawable.stop_sukhumvit_highlight);
        		}
    		}
    		
    		show = check("BTS_E5", line_sukhumvit);
    		if(show != STOP_HIDE){
    			if(show == STOP_NORMAL){
        			TextView tv = (TextView)mView.findViewById(R.id.stop_e5_id);
        			tv.setBackgroundResource(R.drawable.stop_sukhumvit);
        		}else{
        			TextView tv = (TextView)mView.findViewById(R.id.stop_e5_id);
        			tv.setBackgroundResource(R.drawable.stop_sukhumvit_highlight);
        		}
    		}
    		
    		show = check("BTS_E6", line_sukhumvit);
    		if(show != STOP_HIDE){
    			if(show == STOP_NORMAL){
        			TextView tv = (TextView)mView.findViewById(R.id.stop_e6_id);
        			tv.setBackgroundResource(R.drawable.stop_sukhumvit);
        		}else{
        			TextView tv = (TextView)mView.findViewById(R.id.stop_e6_id);
        			tv.setBackgroundResource(R.drawable.stop_sukhumvit_highlight);
        		}
    		}
    		
    		show = check("BTS_E7", line_sukhumvit);
    		if(show != STOP_HIDE){
    			if(show == STOP_NORMAL){
        			TextView tv = (TextView)mView.findViewById(R.id.stop_e7_id);
        			tv.setBackgroundResource(R.drawable.stop_sukhumvit);
        		}else{
        			TextView tv = (TextView)mView.findViewById(R.id.stop_e7_id);
        			tv.setBackgroundResource(R.drawable.stop_sukhumvit_highlight);
        		}
    		}
    		
    		show = check("BTS_E8", line_sukhumvit);
    		if(show != STOP_HIDE){
    			if(show == STOP_NORMAL){
        			TextView tv = (TextView)mView.findViewById(R.id.stop_e8_id);
        			tv.setBackgroundResource(R.drawable.stop_sukhumvit);
        		}else{
        			TextView tv = (TextView)mView.findViewById(R.id.stop_e8_id);
        			tv.setBackgroundResource(R.drawable.stop_sukhumvit_highlight);
        		}
    		}
    		
    		show = check("BTS_E9", line_sukhumvit);
    		if(show != STOP_HIDE){
    			if(show == STOP_NORMAL){
        			TextView tv = (TextView)mView.findViewById(R.id.stop_e9_id);
        			tv.setBackgroundResource(R.drawable.stop_sukhumvit);
        		}else{
        			TextView tv = (TextView)mView.findViewById(R.id.stop_e9_id);
        			tv.setBackgroundResource(R.drawable.stop_sukhumvit_highlight);
        		}
    		}
    		
    		show = check("BTS_E10", line_sukhumvit);
    		if(show != STOP_HIDE){
    			if(show == STOP_NORMAL){
        			TextView tv = (TextView)mView.findViewById(R.id.stop_e10_id);
        			tv.setBackgroundResource(R.drawable.stop_sukhumvit);
        		}else{
        			TextView tv = (TextView)mView.findViewById(R.id.stop_e10_id);
        			tv.setBackgroundResource(R.drawable.stop_sukhumvit_highlight);
        		}
    		}
    		
    		show = check("BTS_E11", line_sukhumvit);
    		if(show != STOP_HIDE){
    			if(show == STOP_NORMAL){
        			TextView tv = (TextView)mView.findViewById(R.id.stop_e11_id);
        			tv.setBackgroundResource(R.drawable.stop_sukhumvit);
        		}else{
        			TextView tv = (TextView)mView.findViewById(R.id.stop_e11_id);
        			tv.setBackgroundResource(R.drawable.stop_sukhumvit_highlight);
        		}
    		}
    		
    		show = check("BTS_E12", line_sukhumvit);
    		if(show != STOP_HIDE){
    			if(show == STOP_NORMAL){
        			TextView tv = (TextView)mView.findViewById(R.id.stop_e12_id);
        			tv.setBackgroundResource(R.drawable.stop_sukhumvit);
        		}else{
        			TextView tv = (TextView)mView.findViewById(R.id.stop_e12_id);
        			tv.setBackgroundResource(R.drawable.stop_sukhumvit_highlight);
        		}
    		}
    		
    		show = check("BTS_E13", line_sukhumvit);
    		if(show != STOP_HIDE){
    			if(show == STOP_NORMAL){
        			TextView tv = (TextView)mView.findViewById(R.id.stop_e13_id);
        			tv.setBackgroundResource(R.drawable.stop_sukhumvit);
        		}else{
        			TextView tv = (TextView)mView.findViewById(R.id.stop_e13_id);
        			tv.setBackgroundResource(R.drawable.stop_sukhumvit_highlight);
        		}
    		}
    		
    		show = check("BTS_E14", line_sukhumvit);
    		if(show != STOP_HIDE){
    			if(show == STOP_NORMAL){
        			TextView tv = (TextView)mView.findViewById(R.id.stop_e14_id);
        			tv.setBackgroundResource(R.drawable.stop_sukhumvit);
        		}else{
        			TextView tv = (TextView)mView.findViewById(R.id.stop_e14_id);
        			tv.setBackgroundResource(R.drawable.stop_sukhumvit_highlight);
        		}
    		}
    		
    		
    		// The Silom stops follow, starting with W1 and the Silom center entry before S1; each
    		// uses the Silom drawables.
    		show = check("BTS_W1", line_silom);
    		if(show != STOP_HIDE){
    			if(show == STOP_NORMAL){
        			TextView tv = (TextView)mView.findViewById(R.id.stop_w1_id);
        			tv.setBackgroundResource(R.drawable.stop_silom);
        		}else{
        			TextView tv = (TextView)mView.findViewById(R.id.stop_w1_id);
        			tv.setBackgroundResource(R.drawable.stop_silom_highlight);
        		}
    		}
    		
    		show = check("BTS_CEN", line_silom);
    		if(show != STOP_HIDE){
    			if(show == STOP_NORMAL){
        			TextView tv = (TextView)mView.findViewById(R.id.stop_cen_silom_id);
        			tv.setBackgroundResource(R.drawable.stop_silom);
        		}else{
        			TextView tv = (TextView)mView.findViewById(R.id.stop_cen_silom_id);
        			tv.setBackgroundResource(R.drawable.stop_silom_highlight);
        		}
    		}
    		
    		show = check("BTS_S1", line_silom);
    		if(show != STOP_HIDE){
    			if(show == STOP_NORMAL){
        			TextView tv = (TextView)mView.findViewById(R.id.stop_s1_id);
        			tv.setBackgroundResource(R.drawable.stop_silom);
        		}else{
        			TextView tv = (TextView)mView.findViewById(R.id.stop_s1_id);
        			tv.setBackgroundResource(R.drawable.stop_silom_highlight);
        		}
    		}
    		
    		show = check("BTS_S2", line_silom);
    		if(show != STOP_HIDE){
    			if(show == STOP_NORMAL){
        			TextView tv = (TextView)mView.findViewById(R.id.stop_s2_id);
        			tv.setBackgroundResource(R.drawable.stop_silom);
        		}else{
        			TextView tv = (TextView)mView.findViewById(R.id.stop_s2_id);
        			tv.setBackgroundResource(R.drawable.stop_silom_highlight);
        		}
    		}
    		
    		show = check("BTS_S3", line_silom);
    		if(show != STOP_HIDE){
    			if(show == STOP_NORMAL){
        			TextView tv = (TextView)mView.findViewById(R.id.stop_s3_id);
        			tv.setBackgroundResource(R.drawable.stop_silom);
        		}else{
        			TextView tv = (TextView)mView.findViewById(R.id.stop_s3_id);
        			tv.setBackgroundResource(R.drawable.stop_silom_highlight);
        		}
    		}
    		
    		show = check("BTS_S5", line_silom);
    		if(show != STOP_HIDE){
    			if(show == STOP_NORMAL){
        			TextView tv = (TextView)mView.findViewById(R.id.stop_s5_id);
        			tv.setBackgroundResource(R.drawable.stop_silom);
        		}else{
        			TextView tv = (TextView)mView.findViewById(R.id.stop_s5_id);
        			tv.setBackgroundResource(R.drawable.stop_silom_highlight);
        		}
    		}
    		
    		show = check("BTS_S6", line_silom);
    		if(show != STOP_HIDE){
    			if(show == STOP_NORMAL){
        			TextView tv = (TextView)mView.findViewById(R.id.stop_s6_id);
        			tv.setBackgroundResource(R.drawable.stop_silom);
        		}else{
        			TextView tv = (TextView)mView.findViewById(R.id.stop_s6_id);
        			tv.setBackgroundResource(R.drawable.stop_silom_highlight);
        		}
    		}
    		
    		show = check("BTS_S7", line_silom);
    		if(show != STOP_HIDE){
    			if(show == STOP_NORMAL){
        			TextView tv = (TextView)mView.findViewById(R.id.stop_s7_id);
        			tv.setBackgroundResource(R.drawable.stop_silom);
        		}else{
        			TextView tv = (TextView)mView.findViewById(R.id.stop_s7_id);
        			tv.setBackgroundResource(R.drawable.stop_silom_highlight);
        		}
    		}
    		
    		show = check("BTS_S8", line_silom);
    		if(show != STOP_HIDE){
    			if(show == STOP_NORMAL){
        			TextView tv = (TextView)mView.findViewById(R.id.stop_s8_id);
        			tv.setBackgroundResource(R.drawable.stop_silom);
        		}else{
        			TextView tv = (TextView)mView.findViewById(R.id.stop_s8_id);
        			tv.setBackgroundResource(R.drawable.stop_silom_highlight);
        		}
    		}
    		
    		show = check("BTS_S9", line_silom);
    		if(show != STOP_HIDE){
    			if(show == STOP_NORMAL){
        			TextView tv = (TextView)mView.findViewById(R.id.stop_s9_id);
        			tv.setBackgroundResource(R.drawable.stop_silom);
        		}else{
        			TextView tv = (TextView)mView.findViewById(R.id.stop_s9_id);
        			tv.setBackgroundResource(R.drawable.stop_silom_highlight);
        		}
    		}
    		
    		show = check("BTS_S10", line_silom);
    		if(show != STOP_HIDE){
    			if(show == STOP_NORMAL){
        			TextView tv = (TextView)mView.findViewById(R.id.stop_s10_id);
        			tv.setBackgroundResource(R.drawable.stop_silom);
        		}else{
        			TextView tv = (TextView)mView.findViewById(R.id.stop_s10_id);
        			tv.setBackgroundResource(R.drawable.stop_silom_highlight);
        		}
    		}
    		
    		show = check("BTS_S11", line_silom);
    		if(show != STOP_HIDE){
    			if(show == STOP_NORMAL){
        			TextView tv = (TextView)mView.findViewById(R.id.stop_s11_id);
        			tv.setBackgroundResource(R.drawable.stop_silom);
        		}else{
        			TextView tv = (TextView)mView.findViewById(R.id.stop_s11_id);
        			tv.setBackgroundResource(R.drawable.stop_silom_highlight);
        		}
    		}
    		
    		show = check("BTS_S12", line_silom);
    		if(show != STOP_HIDE){
    			if(show == STOP_NORMAL){
        			TextView tv = (TextView)mView.findViewById(R.id.stop_s12_id);
        			tv.setBackgroundResource(R.drawable.stop_silom);
        		}else{
        			TextView tv = (TextView)mView.findViewById(R.id.stop_s12_id);
        			tv.setBackgroundResource(R.drawable.stop_silom_highlight);
        		}
    		}
    		
    		/////////// find line
    		if(check("BTS_N8", line_sukhumvit) != STOP_HIDE
    				&& check("BTS_N7", line_sukhumvit) != STOP_HIDE){
    			// Segments: each view joins two adjacent map stops and is painted only when check
    			// finds both ends on the path. Example: a path of E2, E3 and E4 paints line_e2_e3
    			// and line_e3_e4 but not line_e1_e2, since E1 is hidden.
    			TextView tv = (TextView)mView.findViewById(R.id.line_n8_n7);
    			tv.setBackgroundResource(R.drawable.line_sukhumvit);
    		}
    		if(check("BTS_N7", line_sukhumvit) != STOP_HIDE
    				&& check("BTS_N5", line_sukhumvit) != STOP_HIDE){
    			TextView tv = (TextView)mView.findViewById(R.id.line_n7_n5);
    			tv.setBackgroundResource(R.drawable.line_sukhumvit);
    		}
    		if(check("BTS_N5", line_sukhumvit) != STOP_HIDE
    				&& check("BTS_N4", line_sukhumvit) != STOP_HIDE){
    			TextView tv = (TextView)mView.findViewById(R.id.line_n5_n4);
    			tv.setBackgroundResource(R.drawable.line_sukhumvit);
    		}
    		if(check("BTS_N4", line_sukhumvit) != STOP_HIDE
    				&& check("BTS_N3", line_sukhumvit) != STOP_HIDE){
    			TextView tv = (TextView)mView.findViewById(R.id.line_n4_n3);
    			tv.setBackgroundResource(R.drawable.line_sukhumvit);
    		}
    		if(check("BTS_N3", line_sukhumvit) != STOP_HIDE
    				&& check("BTS_N2", line_sukhumvit) != STOP_HIDE){
    			TextView tv = (TextView)mView.findViewById(R.id.line_n3_n2);
    			tv.setBackgroundResource(R.drawable.line_sukhumvit);
    		}
    		if(check("BTS_N2", line_sukhumvit) != STOP_HIDE
    				&& check("BTS_N1", line_sukhumvit) != STOP_HIDE){
    			TextView tv = (TextView)mView.findViewById(R.id.line_n2_n1);
    			tv.setBackgroundResource(R.drawable.line_sukhumvit);
    		}
    		if(check("BTS_N1", line_sukhumvit) != STOP_HIDE
    				&& check("BTS_CEN", line_sukhumvit) != STOP_HIDE){
    			TextView tv = (TextView)mView.findViewById(R.id.line_n1_cen);
    			tv.setBackgroundResource(R.drawable.line_sukhumvit);
    		}
    		if(check("BTS_CEN", line_sukhumvit) != STOP_HIDE
    				&& check("BTS_E1", line_sukhumvit) != STOP_HIDE){
    			TextView tv = (TextView)mView.findViewById(R.id.line_cen_e1);
    			tv.setBackgroundResource(R.drawable.line_sukhumvit);
    		}
    		if(check("BTS_E1", line_sukhumvit) != STOP_HIDE
    				&& check("BTS_E2", line_sukhumvit) != STOP_HIDE){
    			TextView tv = (TextView)mView.findViewById(R.id.line_e1_e2);
    			tv.setBackgroundResource(R.drawable.line_sukhumvit);
    		}
    		if(check("BTS_E2", line_sukhumvit) != STOP_HIDE
    				&& check("BTS_E3", line_sukhumvit) != STOP_HIDE){
    			TextView tv = (TextView)mView.findViewById(R.id.line_e2_e3);
    			tv.setBackgroundResource(R.drawable.line_sukhumvit);
    		}
    		if(check("BTS_E3", line_sukhumvit) != STOP_HIDE
    				&& check("BTS_E4", line_sukhumvit) != STOP_HIDE){
    			TextView tv = (TextView)mView.findViewById(R.id.line_e3_e4);
    			tv.setBackgroundResource(R.drawable.line_sukhumvit);
    		}
    		if(check("BTS_E4", line_sukhumvit) != STOP_HIDE
    				&& check("BTS_E5", line_sukhumvit) != STOP_HIDE){
    			TextView tv = (TextView)mView.findViewById(R.id.line_e4_e5);
    			tv.setBackgroundResource(R.drawable.line_sukhumvit);
    		}
    		if(check("BTS_E5", line_sukhumvit) != STOP_HIDE
    				&& check("BTS_E6", line_sukhumvit) != STOP_HIDE){
    			TextView tv = (TextView)mView.findViewById(R.id.line_e5_e6);
    			tv.setBackgroundResource(R.drawable.line_sukhumvit);
    		}
    		if(check("BTS_E6", line_sukhumvit) != STOP_HIDE
    				&& check("BTS_E7", line_sukhumvit) != STOP_HIDE){
    			TextView tv = (TextView)mView.findViewById(R.id.line_e6_e7);
    			tv.setBackgroundResource(R.drawable.line_sukhumvit);
    		}
    		if(check("BTS_E7", line_sukhumvit) != STOP_HIDE
    				&& check("BTS_E8", line_sukhumvit) != STOP_HIDE){
    			TextView tv = (TextView)mView.findViewById(R.id.line_e7_e8);
    			tv.setBackgroundResource(R.drawable.line_sukhumvit);
    		}
    		if(check("BTS_E8", line_sukhumvit) != STOP_HIDE
    				&& check("BTS_E9", line_sukhumvit) != STOP_HIDE){
    			TextView tv = (TextView)mView.findViewById(R.id.line_e8_e9);
    			tv.setBackgroundResource(R.drawable.line_sukhumvit);
    		}
    		if(check("BTS_E9", line_sukhumvit) != STOP_HIDE
    				&& check("BTS_E10", line_sukhumvit) != STOP_HIDE){
    			TextView tv = (TextView)mView.findViewById(R.id.line_e9_e10);
    			tv.setBackgroundResource(R.drawable.line_sukhumvit);
    		}
    		if(check("BTS_E10", line_sukhumvit) != STOP_HIDE
    				&& check("BTS_E11", line_sukhumvit) != STOP_HIDE){
    			TextView tv = (TextView)mView.findViewById(R.id.line_e10_e11);
    			tv.setBackgroundResource(R.drawable.line_sukhumvit);
    		}
    		if(check("BTS_E11", line_sukhumvit) != STOP_HIDE
    				&& check("BTS_E12", line_sukhumvit) != STOP_HIDE){
    			TextView tv = (TextView)mView.findViewById(R.id.line_e11_e12);
    			tv.setBackgroundResource(R.drawable.line_sukhumvit);
    		}
    		if(check("BTS_E12", line_sukhumvit) != STOP_HIDE
    				&& check("BTS_E13", line_sukhumvit) != STOP_HIDE){
    			TextView tv = (TextView)mView.findViewById(R.id.line_e12_e13);
    			tv.setBackgroundResource(R.drawable.line_sukhumvit);
    		}
    		if(check("BTS_E13", line_sukhumvit) != STOP_HIDE
    				&& check("BTS_E14", line_sukhumvit) != STOP_HIDE){
    			TextView tv = (TextView)mView.findViewById(R.id.line_e13_e14);
    			tv.setBackgroundResource(R.drawable.line_sukhumvit);
    		}
    		
    		
    		// The Silom segments follow the same rule; line_s3_s5 joins S3 directly to S5,
    		// matching the stop views above.
    		if(check("BTS_W1", line_silom) != STOP_HIDE
    				&& check("BTS_CEN", line_silom) != STOP_HIDE){
    			TextView tv = (TextView)mView.findViewById(R.id.line_w1_cen);
    			tv.setBackgroundResource(R.drawable.line_silom);
    		}
    		
    		if(check("BTS_CEN", line_silom) != STOP_HIDE
    				&& check("BTS_S1", line_silom) != STOP_HIDE){
    			TextView tv = (TextView)mView.findViewById(R.id.line_cen_s1);
    			tv.setBackgroundResource(R.drawable.line_silom);
    		}
    		
    		if(check("BTS_S1", line_silom) != STOP_HIDE
    				&& check("BTS_S2", line_silom) != STOP_HIDE){
    			TextView tv = (TextView)mView.findViewById(R.id.line_s1_s2);
    			tv.setBackgroundResource(R.drawable.line_silom);
    		}
    		if(check("BTS_S2", line_silom) != STOP_HIDE
    				&& check("BTS_S3", line_silom) != STOP_HIDE){
    			TextView tv = (TextView)mView.findViewById(R.id.line_s2_s3);
    			tv.setBackgroundResource(R.drawable.line_silom);
    		}
    		if(check("BTS_S3", line_silom) != STOP_HIDE
    				&& check("BTS_S5", line_silom) != STOP_HIDE){
    			TextView tv = (TextView)mView.findViewById(R.id.line_s3_s5);
    			tv.setBackgroundResource(R.drawable.line_silom);
    		}
    		if(check("BTS_S5", line_silom) != STOP_HIDE
    				&& check("BTS_S6", line_silom) != STOP_HIDE){
    			TextView tv = (TextView)mView.findViewById(R.id.line_s5_s6);
    			tv.setBackgroundResource(R.drawable.line_silom);
    		}
    		if(check("BTS_S6", line_silom) != STOP_HIDE
    				&& check("BTS_S7", line_silom) != STOP_HIDE){
    			TextView tv = (TextView)mView.findViewById(R.id.line_s6_s7);
    			tv.setBackgroundResource(R.drawable.line_silom);
    		}
    		if(check("BTS_S7", line_silom) != STOP_HIDE
    				&& check("BTS_S8", line_silom) != STOP_HIDE){
    			TextView tv = (TextView)mView.findViewById(R.id.line_s7_s8);
    			tv.setBackgroundResource(R.drawable.line_silom);
    		}
    		if(check("BTS_S8", line_silom) != STOP_HIDE
    				&& check("BTS_S9", line_silom) != STOP_HIDE){
    			TextView tv = (TextView)mView.findViewById(R.id.line_s8_s9);
    			tv.setBackgroundResource(R.drawable.line_silom);
    		}
    		if(check("BTS_S9", line_silom) != STOP_HIDE
    				&& check("BTS_S10", line_silom) != STOP_HIDE){
    			TextView tv = (TextView)mView.findViewById(R.id.line_s9_s10);
    			tv.setBackgroundResource(R.drawable.line_silom);
    		}
    		if(check("BTS_S10", line_silom) != STOP_HIDE
    				&& check("BTS_S11", line_silom) != STOP_HIDE){
    			TextView tv = (TextView)mView.findViewById(R.id.line_s10_s11);
    			tv.setBackgroundResource(R.drawable.line_silom);
    		}
    		if(check("BTS_S11", line_silom) != STOP_HIDE
    				&& check("BTS_S12", line_silom) != STOP_HIDE){
    			TextView tv = (TextView)mView.findViewById(R.id.line_s11_s12);
    			tv.setBackgroundResource(R.drawable.line_silom);
    		}

    		// The interchange image is shown only when the path holds both center entries, which
    		// happens on trips that change lines.
    		if(check("BTS_CEN", line_sukhumvit) != STOP_HIDE
    				&& check("BTS_CEN", line_silom) != STOP_HIDE){
    			ImageView img = (ImageView)mView.findViewById(R.id.line_interchange);
    			img.setBackgroundResource(R.drawable.line_interchange); 
    		}
    	}
    	
    	/**
    	 * Results of check; only the path's first and last entries are highlighted.
    	 */
    	private static final int STOP_HIGHLIGHT = 0;
    	private static final int STOP_NORMAL = 1;
    	private static final int STOP_HIDE = 2;
    	
    	/**
    	 * Looks up a stop on the path by id and line type together, scanning from the start and
    	 * stopping at the first match. A stop at index 0 or at the last index is STOP_HIGHLIGHT,
    	 * any other stop found is STOP_NORMAL, and a stop not on the path is STOP_HIDE. Example:
    	 * on a four-stop path, indexes 0 and 3 highlight and 1 and 2 are normal; a one-stop path
    	 * highlights its single entry.
    	 */
    	private int check(String bts_id, String bts_stop_type){
    		int result = STOP_HIDE;
    		boolean found = false;
    		int index = 0;
    		for(int i=0; i<mStopPassList.size() && !found; i++){
    			String bts_id_temp = mStopPassList.get(i).stop_id;
    			String bts_stop_type_temp = mStopPassList.get(i).stop_type;
    			
    			if(bts_id_temp.equals(bts_id) && bts_stop_type_temp.equals(bts_stop_type)){
    				found = true;
    				index = i;
    			}
    		}
    		
    		if(found){
    			if(index == 0 || index == mStopPassList.size()-1){
    				result = STOP_HIGHLIGHT;
    			}else{
    				result = STOP_NORMAL;
    			}
    		}
    			
    		return result;
    	}
	}
	
	/**
	 * Makes two lookups. First it finds the fare_id of the first rule whose origin and destination
	 * match the arguments in that order, then the price of the first attribute with that fare_id.
	 * Example: a rule linking origin A and destination B to fare X, plus an attribute giving X a
	 * price of 30, returns 30. When no attribute matches the chosen fare_id, the price stays 0.
	 */
	private int getFare(String stop_id_origin, String stop_id_destination){
		int fare = 0;
		String fare_id = "";

		boolean found = false;
		for(int i=0; i<mFareRuleList.size() && !found; i++){
			String stop_id_origin_temp = mFareRuleList.get(i).origin_id;
			String stop_id_destination_temp = mFareRuleList.get(i).destination_id;
			String fare_id_temp = mFareRuleList.get(i).fare_id;
			
			// Origin and destination are matched as an ordered pair, so a trip in the opposite
			// direction needs its own rule.
			if(stop_id_origin.equals(stop_id_origin_temp) && stop_id_destination.equals(stop_id_destination_temp)){
				found = true;
				fare_id = fare_id_temp;
			}
		}
		
		found = false;
		for(int i=0; i<mFareAttributeList.size() && !found; i++){
			String fare_id_temp = mFareAttributeList.get(i).fare_id;
			int fare_temp = mFareAttributeList.get(i).price;
			
			if(fare_id.equals(fare_id_temp)){
				found = true;
				fare = fare_temp;
			}
		}
		
		return fare;
	}
}
