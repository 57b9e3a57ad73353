/*
 * Builds one shared definitions container when the class is first initialized and fills it before
 * publishing it in the static module field. The static block creates a vm7, passes it to
 * registerServices, and assigns module only after that call returns. registerServices adds entries
 * one at a time through definitions.e. Each entry is keyed by a class token from a37.a plus a
 * qualifier string, and is paired with a numbered binding object wrapped by either xv5.x or ct1.r.
 * One ys8 object created at the start is shared by every binding constructed with a scope
 * argument.
 */
package unnamed;

public final class AppModules {
    /**
     * Static initializers run in textual order, so this field is set before the static block below
     * runs and before module gets its value.
     */
    public static final AppModules instance = new AppModules();

    /**
     * Declared final without an initializer, so Java requires the static block to assign it
     * exactly once. The class-initialization lock keeps other threads from reading it until that
     * block has finished.
     */
    public static final vm7 module;

    static {
        // The container is filled through a local reference first and written to the final field
        // last. If registerServices throws, class initialization fails with an
        // ExceptionInInitializerError rather than leaving module assigned to a half-filled
        // container.
        vm7 created = new vm7(0);
        vm7 definitions = created;
        registerServices(definitions);
        module = definitions;
    }

    /**
     * Registers every binding of the module under its type and qualifier; the number passed to each
     * definition object selects which instance it builds.
     */
    public static final void registerServices(vm7 definitions) {
        // A single ys8 built with 1 is shared by reference. Every binding below that takes it as
        // its first argument receives this same object, not a copy of its own.
        ys8 scope = new ys8(1);

        // An empty string is used as the qualifier wherever a class is registered without a name.
        // This ud7 is built from its number alone, without the shared scope.
        definitions.e(new im7(a37.a(e30.class), ""), xv5.x(new ud7(10)));

        // The three an1 registrations use the same class token and differ only in their qualifier
        // strings. Each gets its own ud7 with the shared scope, numbered 11, 17 and 21. binding3
        // is reused for every later ud7; reassigning it drops only the local reference, because
        // each object has already been passed to xv5.x and registered.
        ud7 binding3 = new ud7(scope, 11);
        definitions.e(new im7(a37.a(an1.class), "main_dispatcher"), xv5.x(binding3));

        binding3 = new ud7(scope, 17);
        definitions.e(new im7(a37.a(an1.class), "default_dispatcher"), xv5.x(binding3));

        binding3 = new ud7(scope, 21);
        definitions.e(new im7(a37.a(an1.class), "io_dispatcher"), xv5.x(binding3));

        binding3 = new ud7(scope, 24);
        definitions.e(new im7(a37.a(jd7.class), ""), xv5.x(binding3));

        // jn1 is registered under thirteen qualifiers ending in _scope. The eleven from here down
        // to omid_scope all pass the shared scope and use ct1.r, and their binding class varies
        // between nm7, pm7, km7 and qm7 independently of the qualifier. Locating one scope's
        // construction therefore means finding its class and number pair, for example nm7 with 13
        // for load_scope or qm7 with 27 for omid_scope.
        nm7 binding4 = new nm7(scope, definitions, 4);
        definitions.e(new im7(a37.a(jn1.class), "init_scope"), ct1.r(binding4));

        binding4 = new nm7(scope, definitions, 13);
        definitions.e(new im7(a37.a(jn1.class), "load_scope"), ct1.r(binding4));

        binding4 = new nm7(scope, definitions, 22);
        definitions.e(new im7(a37.a(jn1.class), "ad_refresh_scope"), ct1.r(binding4));

        pm7 binding5 = new pm7(scope, definitions, 2);
        definitions.e(new im7(a37.a(jn1.class), "show_scope"), ct1.r(binding5));

        binding5 = new pm7(scope, definitions, 11);
        definitions.e(new im7(a37.a(jn1.class), "transaction_scope"), ct1.r(binding5));

        km7 binding6 = new km7(scope, definitions, 19);
        definitions.e(new im7(a37.a(jn1.class), "ilrd_scope"), ct1.r(binding6));

        binding4 = new nm7(scope, definitions, 29);
        definitions.e(new im7(a37.a(jn1.class), "lifecycle_scope"), ct1.r(binding4));

        binding5 = new pm7(scope, definitions, 23);
        definitions.e(new im7(a37.a(jn1.class), "get_token_scope"), ct1.r(binding5));

        qm7 binding7 = new qm7(scope, definitions, 5);
        definitions.e(new im7(a37.a(jn1.class), "offerwall_scope"), ct1.r(binding7));

        binding7 = new qm7(scope, definitions, 17);
        definitions.e(new im7(a37.a(jn1.class), "coherence_scope"), ct1.r(binding7));

        binding7 = new qm7(scope, definitions, 27);
        definitions.e(new im7(a37.a(jn1.class), "omid_scope"), ct1.r(binding7));

        // rm7 takes the shared scope only twice in this method: with 8 here and with 29 for the
        // eu1 privacy.pb entry a few lines below. Like the scope entries above, this one is
        // wrapped by ct1.r.
        rm7 binding8 = new rm7(scope, definitions, 8);
        definitions.e(new im7(a37.a(m74.class), "public_job"), ct1.r(binding8));

        // This rm7 with 19 is built without the shared scope. It is the only .pb-qualified entry
        // in this method constructed that way; every other .pb entry below passes the scope.
        binding8 = new rm7(definitions, 19);
        definitions.e(new im7(a37.a(ag.class), "gateway_cache.pb"), xv5.x(binding8));

        // The eu1 and ag classes share five qualifiers: privacy.pb, privacy_fsm.pb,
        // native_configuration.pb, glinfo.pb and iap_transaction.pb. gateway_cache.pb is used only
        // with ag and webview_config.pb only with eu1. Each class-and-qualifier pair has its own
        // binding, for example rm7 29 for eu1 privacy.pb and km7 11 for ag privacy.pb.
        binding8 = new rm7(scope, definitions, 29);
        definitions.e(new im7(a37.a(eu1.class), "privacy.pb"), xv5.x(binding8));

        binding6 = new km7(scope, definitions, 11);
        definitions.e(new im7(a37.a(ag.class), "privacy.pb"), xv5.x(binding6));

        binding6 = new km7(scope, definitions, 22);
        definitions.e(new im7(a37.a(eu1.class), "privacy_fsm.pb"), xv5.x(binding6));

        lm7 binding9 = new lm7(scope, definitions, 4);
        definitions.e(new im7(a37.a(ag.class), "privacy_fsm.pb"), xv5.x(binding9));

        binding9 = new lm7(scope, definitions, 15);
        definitions.e(new im7(a37.a(eu1.class), "native_configuration.pb"), xv5.x(binding9));

        binding9 = new lm7(scope, definitions, 26);
        definitions.e(new im7(a37.a(ag.class), "native_configuration.pb"), xv5.x(binding9));

        mm7 binding10 = new mm7(scope, definitions, 1);
        definitions.e(new im7(a37.a(eu1.class), "glinfo.pb"), xv5.x(binding10));

        binding10 = new mm7(scope, definitions, 2);
        definitions.e(new im7(a37.a(ag.class), "glinfo.pb"), xv5.x(binding10));

        // hy8 sits between the .pb entries but takes no scope. Across both mm7 constructors the
        // numbers 0 through 29 each occur exactly once in this method: 3 here, 1–8 and 10 with the
        // scope, 9 far below for KeyValueStore, and 0 in the last entry.
        binding10 = new mm7(definitions, 3);
        definitions.e(new im7(a37.a(hy8.class), ""), xv5.x(binding10));

        binding10 = new mm7(scope, definitions, 4);
        definitions.e(new im7(a37.a(eu1.class), "iap_transaction.pb"), xv5.x(binding10));

        binding10 = new mm7(scope, definitions, 5);
        definitions.e(new im7(a37.a(ag.class), "iap_transaction.pb"), xv5.x(binding10));

        binding10 = new mm7(scope, definitions, 6);
        definitions.e(new im7(a37.a(eu1.class), "webview_config.pb"), xv5.x(binding10));

        binding10 = new mm7(scope, definitions, 7);
        // ic4 is registered three times, under the upper-case qualifiers PUBLIC, PRIVATE and
        // MEMORY. Each takes the shared scope, with mm7 numbers 7, 8 and 10.
        definitions.e(new im7(a37.a(ic4.class), "PUBLIC"), xv5.x(binding10));

        binding10 = new mm7(scope, definitions, 8);
        definitions.e(new im7(a37.a(ic4.class), "PRIVATE"), xv5.x(binding10));

        binding10 = new mm7(scope, definitions, 10);
        definitions.e(new im7(a37.a(ic4.class), "MEMORY"), xv5.x(binding10));

        // ud7 is built either as (scope, n) or as (n). Across both forms the numbers 10 through 29
        // each occur once in this method: for example, 18 with the scope here for nv5, and 19 and
        // 20 without it for wp1 and v44.
        binding3 = new ud7(scope, 18);
        definitions.e(new im7(a37.a(nv5.class), ""), xv5.x(binding3));

        binding3 = new ud7(19);
        definitions.e(new im7(a37.a(wp1.class), ""), xv5.x(binding3));

        binding3 = new ud7(20);
        definitions.e(new im7(a37.a(v44.class), ""), xv5.x(binding3));

        // From here mm7 receives only the definitions object and a number. This run goes 11, 12,
        // 13, 14, 16 and on up to 29. The numbers 15 and 24 come much later, for sl and ya1.
        binding10 = new mm7(definitions, 11);
        definitions.e(new im7(a37.a(en.class), ""), xv5.x(binding10));

        binding10 = new mm7(definitions, 12);
        definitions.e(new im7(a37.a(hp3.class), ""), xv5.x(binding10));

        binding10 = new mm7(definitions, 13);
        // In the run of mm7 and ud7 entries from en down to zq, this is the only one wrapped by
        // ct1.r instead of xv5.x. The wrapper is chosen per line, so copying a neighbouring line
        // also copies its wrapper.
        definitions.e(new im7(a37.a(InitRequestBuilder.class), ""), ct1.r(binding10));

        binding10 = new mm7(definitions, 14);
        definitions.e(new im7(a37.a(CapabilityHolder.class), ""), xv5.x(binding10));

        binding3 = new ud7(22);
        definitions.e(new im7(a37.a(rs.class), ""), xv5.x(binding3));

        binding10 = new mm7(definitions, 16);
        definitions.e(new im7(a37.a(IdProvider.class), ""), xv5.x(binding10));

        binding10 = new mm7(definitions, 17);
        definitions.e(new im7(a37.a(mo.class), ""), xv5.x(binding10));

        binding10 = new mm7(definitions, 18);
        definitions.e(new im7(a37.a(no.class), ""), xv5.x(binding10));

        // tm7 is the only binding class here that takes its number before the definitions object.
        // It is used once, with 0.
        tm7 binding11 = new tm7(0, definitions);
        definitions.e(new im7(a37.a(tc3.class), ""), xv5.x(binding11));

        binding10 = new mm7(definitions, 19);
        definitions.e(new im7(a37.a(ts.class), ""), xv5.x(binding10));

        binding10 = new mm7(definitions, 20);
        definitions.e(new im7(a37.a(gc3.class), ""), xv5.x(binding10));

        binding10 = new mm7(definitions, 21);
        definitions.e(new im7(a37.a(qs.class), ""), xv5.x(binding10));

        binding3 = new ud7(23);
        definitions.e(new im7(a37.a(kf.class), ""), xv5.x(binding3));

        binding10 = new mm7(definitions, 22);
        definitions.e(new im7(a37.a(qi.class), ""), xv5.x(binding10));

        binding10 = new mm7(definitions, 23);
        definitions.e(new im7(a37.a(DeviceInfo.class), ""), xv5.x(binding10));

        binding10 = new mm7(definitions, 25);
        definitions.e(new im7(a37.a(UserData.class), ""), xv5.x(binding10));

        binding3 = new ud7(25);
        definitions.e(new im7(a37.a(fo.class), ""), xv5.x(binding3));

        binding10 = new mm7(definitions, 26);
        definitions.e(new im7(a37.a(hi.class), ""), xv5.x(binding10));

        binding10 = new mm7(definitions, 27);
        definitions.e(new im7(a37.a(w20.class), ""), xv5.x(binding10));

        binding10 = new mm7(definitions, 28);
        // hu0 has two entries in this method: local here with mm7 28, and remote further down with
        // nm7 5. There is no unqualified hu0 entry.
        definitions.e(new im7(a37.a(hu0.class), "local"), xv5.x(binding10));

        binding3 = new ud7(26);
        definitions.e(new im7(a37.a(ma1.class), ""), xv5.x(binding3));

        binding10 = new mm7(definitions, 29);
        definitions.e(new im7(a37.a(ua1.class), ""), xv5.x(binding10));

        binding3 = new ud7(27);
        definitions.e(new im7(a37.a(zq.class), ""), xv5.x(binding3));

        // The two-argument nm7 form starts here. Together with the four scoped uses above (4, 13,
        // 22 and 29), its numbers cover 0 through 29 once each; for example, 3 appears later for
        // wq and 20 for cl ad_req.
        nm7 binding12 = new nm7(definitions, 0);
        definitions.e(new im7(a37.a(oo.class), ""), xv5.x(binding12));

        nm7 binding13 = new nm7(definitions, 1);
        definitions.e(new im7(a37.a(qq.class), ""), xv5.x(binding13));

        nm7 binding14 = new nm7(definitions, 5);
        definitions.e(new im7(a37.a(hu0.class), "remote"), xv5.x(binding14));

        binding14 = new nm7(definitions, 6);
        definitions.e(new im7(a37.a(OsInfo.class), ""), xv5.x(binding14));

        binding14 = new nm7(definitions, 7);
        // This qualifier is glinfo without the .pb suffix, so it is a different string from the
        // glinfo.pb qualifiers used for eu1 and ag.
        definitions.e(new im7(a37.a(kt1.class), "glinfo"), xv5.x(binding14));

        binding14 = new nm7(definitions, 8);
        definitions.e(new im7(a37.a(gy8.class), ""), xv5.x(binding14));

        binding14 = new nm7(definitions, 9);
        definitions.e(new im7(a37.a(rb9.class), ""), xv5.x(binding14));

        binding3 = new ud7(28);
        definitions.e(new im7(a37.a(fp.class), ""), xv5.x(binding3));

        binding3 = new ud7(29);
        definitions.e(new im7(a37.a(cr.class), ""), xv5.x(binding3));

        // om7 is built from a number alone and never receives the definitions object or the scope.
        // Its numbers rise in line order from 0 here to 14 for the legacy_privacy_rules entry,
        // interleaved with other binding classes.
        om7 binding15 = new om7(0);
        definitions.e(new im7(a37.a(ps.class), ""), xv5.x(binding15));

        // These last two jn1 scopes, optimistic_scope and device_info_scope, use xv5.x and no
        // shared scope. The eleven scope entries registered at the top use ct1.r and the scope.
        binding14 = new nm7(definitions, 10);
        definitions.e(new im7(a37.a(jn1.class), "optimistic_scope"), xv5.x(binding14));

        binding14 = new nm7(definitions, 12);
        definitions.e(new im7(a37.a(jn1.class), "device_info_scope"), xv5.x(binding14));

        binding14 = new nm7(definitions, 14);
        definitions.e(new im7(a37.a(hu.class), ""), xv5.x(binding14));

        binding14 = new nm7(definitions, 15);
        definitions.e(new im7(a37.a(op.class), ""), xv5.x(binding14));

        binding14 = new nm7(definitions, 16);
        definitions.e(new im7(a37.a(kk0.class), ""), xv5.x(binding14));

        binding14 = new nm7(definitions, 17);
        definitions.e(new im7(a37.a(nb1.class), ""), xv5.x(binding14));

        binding14 = new nm7(definitions, 18);
        definitions.e(new im7(a37.a(io8.class), ""), xv5.x(binding14));

        binding15 = new om7(1);
        definitions.e(new im7(a37.a(hf.class), ""), xv5.x(binding15));

        binding14 = new nm7(definitions, 19);
        definitions.e(new im7(a37.a(kg.class), ""), xv5.x(binding14));

        binding15 = new om7(2);
        definitions.e(new im7(a37.a(ta1.class), ""), xv5.x(binding15));

        binding15 = new om7(3);
        definitions.e(new im7(a37.a(be3.class), ""), xv5.x(binding15));

        binding14 = new nm7(definitions, 21);
        definitions.e(new im7(a37.a(og.class), ""), xv5.x(binding14));

        binding14 = new nm7(definitions, 23);
        definitions.e(new im7(a37.a(ri.class), ""), xv5.x(binding14));

        binding14 = new nm7(definitions, 24);
        definitions.e(new im7(a37.a(DeviceContext.class), ""), xv5.x(binding14));

        binding14 = new nm7(definitions, 25);
        definitions.e(new im7(a37.a(vi.class), ""), xv5.x(binding14));

        binding14 = new nm7(definitions, 26);
        definitions.e(new im7(a37.a(UserDataHolder.class), ""), xv5.x(binding14));

        binding15 = new om7(4);
        definitions.e(new im7(a37.a(mb1.class), ""), xv5.x(binding15));

        binding14 = new nm7(definitions, 27);
        definitions.e(new im7(a37.a(lb1.class), ""), xv5.x(binding14));

        binding14 = new nm7(definitions, 28);
        definitions.e(new im7(a37.a(po.class), ""), xv5.x(binding14));

        // pm7 uses 2, 11 and 23 with the shared scope above. Here it starts its two-argument form
        // at 0, and its later numbers do not follow line order; 6, for example, appears below for
        // CoroutineSessionBuilder.
        binding5 = new pm7(definitions, 0);
        definitions.e(new im7(a37.a(hp.class), ""), xv5.x(binding5));

        binding5 = new pm7(definitions, 1);
        definitions.e(new im7(a37.a(ConfigSource.class), ""), xv5.x(binding5));

        binding15 = new om7(5);
        definitions.e(new im7(a37.a(gt.class), ""), xv5.x(binding15));

        binding15 = new om7(6);
        definitions.e(new im7(a37.a(jf.class), ""), xv5.x(binding15));

        binding15 = new om7(7);
        definitions.e(new im7(a37.a(j66.class), ""), xv5.x(binding15));

        binding5 = new pm7(definitions, 3);
        definitions.e(new im7(a37.a(uj.class), ""), xv5.x(binding5));

        binding15 = new om7(8);
        definitions.e(new im7(a37.a(uk.class), ""), xv5.x(binding15));

        binding5 = new pm7(definitions, 4);
        definitions.e(new im7(a37.a(dr.class), ""), xv5.x(binding5));

        binding5 = new pm7(definitions, 5);
        definitions.e(new im7(a37.a(mb9.class), ""), xv5.x(binding5));

        // pm7 numbers 7 through 10 are consecutive and all use ct1.r. The pm7 entries just before
        // (5 for mb9) and just after (19 for pr) use xv5.x.
        binding5 = new pm7(definitions, 7);
        definitions.e(new im7(a37.a(a14.class), ""), ct1.r(binding5));

        binding5 = new pm7(definitions, 8);
        definitions.e(new im7(a37.a(an.class), ""), ct1.r(binding5));

        binding5 = new pm7(definitions, 9);
        definitions.e(new im7(a37.a(jp_2.class), ""), ct1.r(binding5));

        binding5 = new pm7(definitions, 10);
        definitions.e(new im7(a37.a(pg.class), ""), ct1.r(binding5));

        // nm7 with 3 is placed here, outside the run of two-argument nm7 entries above. Its number
        // comes from the same 0–29 range described there.
        binding14 = new nm7(definitions, 3);
        definitions.e(new im7(a37.a(wq.class), ""), xv5.x(binding14));

        binding5 = new pm7(definitions, 19);
        definitions.e(new im7(a37.a(pr.class), ""), xv5.x(binding5));

        // qm7 without the scope starts at 0. Numbers 5, 17 and 27 were already used by the scoped
        // jn1 entries, and the rest of 0–29 appear once each below, such as 1 for cl init_req and
        // 22 for gs.
        binding7 = new qm7(definitions, 0);
        definitions.e(new im7(a37.a(yk7.class), ""), xv5.x(binding7));

        binding7 = new qm7(definitions, 11);
        definitions.e(new im7(a37.a(rr.class), ""), xv5.x(binding7));

        binding7 = new qm7(definitions, 22);
        // gs and dt4 (qm7 16, below) are the only two-argument qm7 entries wrapped by ct1.r. Every
        // other two-argument qm7 entry uses xv5.x.
        definitions.e(new im7(a37.a(gs.class), ""), ct1.r(binding7));

        // rm7 appears here with 1, 11 and 21, then resumes at 0 further down, so its numbers do
        // not follow line order. Searching by class and number is the dependable way to find one
        // binding.
        binding8 = new rm7(definitions, 1);
        definitions.e(new im7(a37.a(ga1.class), ""), xv5.x(binding8));

        binding8 = new rm7(definitions, 11);
        definitions.e(new im7(a37.a(ia1.class), ""), xv5.x(binding8));

        binding8 = new rm7(definitions, 21);
        definitions.e(new im7(a37.a(ra1.class), ""), xv5.x(binding8));

        // sm7 is used only twice: with 0 here under ct1.r, and with 1 for ub1 under xv5.x.
        sm7 binding16 = new sm7(definitions, 0);
        definitions.e(new im7(a37.a(xa1.class), ""), ct1.r(binding16));

        binding6 = new km7(definitions, 10);
        definitions.e(new im7(a37.a(cb1.class), ""), xv5.x(binding6));

        // lm7 enters its two-argument form with 0, 11, 21 and 29 before its main run starts at 1
        // further down. Its scoped uses (4, 15, 26) sit with the .pb entries.
        binding9 = new lm7(definitions, 0);
        definitions.e(new im7(a37.a(yf.class), ""), ct1.r(binding9));

        binding9 = new lm7(definitions, 11);
        definitions.e(new im7(a37.a(vb1.class), ""), ct1.r(binding9));

        binding9 = new lm7(definitions, 21);
        definitions.e(new im7(a37.a(ml.class), ""), xv5.x(binding9));

        binding9 = new lm7(definitions, 29);
        definitions.e(new im7(a37.a(tb1.class), ""), xv5.x(binding9));

        // KeyValueStore takes mm7 number 9, between the 8 and 10 used by the scoped ic4 entries,
        // and is wrapped by ct1.r.
        binding10 = new mm7(definitions, 9);
        definitions.e(new im7(a37.a(KeyValueStore.class), ""), ct1.r(binding10));

        binding10 = new mm7(definitions, 15);
        definitions.e(new im7(a37.a(sl.class), ""), xv5.x(binding10));

        binding10 = new mm7(definitions, 24);
        definitions.e(new im7(a37.a(ya1.class), ""), xv5.x(binding10));

        binding4 = new nm7(definitions, 2);
        definitions.e(new im7(a37.a(ab1.class), ""), xv5.x(binding4));

        binding4 = new nm7(definitions, 11);
        definitions.e(new im7(a37.a(rb1.class), ""), xv5.x(binding4));

        binding4 = new nm7(definitions, 20);
        // cl is registered under four qualifiers: ad_req here with nm7 20, and init_req,
        // op_event_req and other_req below with qm7 1, 3 and 4. None of them is an unqualified cl
        // entry.
        definitions.e(new im7(a37.a(cl.class), "ad_req"), xv5.x(binding4));

        binding5 = new pm7(definitions, 6);
        // pm7 number 6 appears here rather than next to 5 for mb9. The following pm7 entries
        // continue from 13 through 29, each wrapped by xv5.x.
        definitions.e(new im7(a37.a(CoroutineSessionBuilder.class), ""), xv5.x(binding5));

        binding5 = new pm7(definitions, 13);
        definitions.e(new im7(a37.a(fl.class), ""), xv5.x(binding5));

        binding5 = new pm7(definitions, 14);
        definitions.e(new im7(a37.a(yk.class), ""), xv5.x(binding5));

        binding5 = new pm7(definitions, 15);
        definitions.e(new im7(a37.a(zk.class), ""), xv5.x(binding5));

        binding5 = new pm7(definitions, 16);
        definitions.e(new im7(a37.a(bl.class), ""), xv5.x(binding5));

        binding5 = new pm7(definitions, 17);
        definitions.e(new im7(a37.a(SessionTokenSource.class), ""), xv5.x(binding5));

        binding5 = new pm7(definitions, 18);
        definitions.e(new im7(a37.a(kl.class), ""), xv5.x(binding5));

        binding5 = new pm7(definitions, 20);
        definitions.e(new im7(a37.a(ol.class), ""), xv5.x(binding5));

        binding5 = new pm7(definitions, 21);
        definitions.e(new im7(a37.a(yl.class), ""), xv5.x(binding5));

        binding5 = new pm7(definitions, 22);
        definitions.e(new im7(a37.a(zl.class), ""), xv5.x(binding5));

        binding5 = new pm7(definitions, 24);
        definitions.e(new im7(a37.a(bm.class), ""), xv5.x(binding5));

        binding5 = new pm7(definitions, 25);
        definitions.e(new im7(a37.a(dm.class), ""), xv5.x(binding5));

        binding5 = new pm7(definitions, 26);
        definitions.e(new im7(a37.a(fm.class), ""), xv5.x(binding5));

        binding5 = new pm7(definitions, 27);
        definitions.e(new im7(a37.a(hm.class), ""), xv5.x(binding5));

        binding5 = new pm7(definitions, 28);
        definitions.e(new im7(a37.a(ee3.class), ""), xv5.x(binding5));

        binding5 = new pm7(definitions, 29);
        definitions.e(new im7(a37.a(gb1.class), ""), xv5.x(binding5));

        binding7 = new qm7(definitions, 1);
        definitions.e(new im7(a37.a(cl.class), "init_req"), xv5.x(binding7));

        binding7 = new qm7(definitions, 2);
        definitions.e(new im7(a37.a(le3.class), ""), xv5.x(binding7));

        binding7 = new qm7(definitions, 3);
        definitions.e(new im7(a37.a(cl.class), "op_event_req"), xv5.x(binding7));

        binding7 = new qm7(definitions, 4);
        definitions.e(new im7(a37.a(cl.class), "other_req"), xv5.x(binding7));

        binding7 = new qm7(definitions, 6);
        definitions.e(new im7(a37.a(qe3.class), ""), xv5.x(binding7));

        binding7 = new qm7(definitions, 7);
        definitions.e(new im7(a37.a(ie3.class), ""), xv5.x(binding7));

        binding7 = new qm7(definitions, 8);
        definitions.e(new im7(a37.a(ul.class), ""), xv5.x(binding7));

        binding7 = new qm7(definitions, 9);
        definitions.e(new im7(a37.a(pi.class), ""), xv5.x(binding7));

        binding7 = new qm7(definitions, 10);
        definitions.e(new im7(a37.a(tm.class), ""), xv5.x(binding7));

        binding7 = new qm7(definitions, 12);
        definitions.e(new im7(a37.a(rt.class), ""), xv5.x(binding7));

        binding7 = new qm7(definitions, 13);
        definitions.e(new im7(a37.a(vm.class), ""), xv5.x(binding7));

        binding7 = new qm7(definitions, 14);
        definitions.e(new im7(a37.a(av.class), ""), xv5.x(binding7));

        binding7 = new qm7(definitions, 15);
        definitions.e(new im7(a37.a(pn.class), ""), xv5.x(binding7));

        binding7 = new qm7(definitions, 16);
        definitions.e(new im7(a37.a(dt4.class), ""), ct1.r(binding7));

        binding7 = new qm7(definitions, 18);
        definitions.e(new im7(a37.a(cl7.class), ""), xv5.x(binding7));

        binding7 = new qm7(definitions, 19);
        definitions.e(new im7(a37.a(jt.class), ""), xv5.x(binding7));

        binding7 = new qm7(definitions, 20);
        definitions.e(new im7(a37.a(tq8.class), ""), xv5.x(binding7));

        binding7 = new qm7(definitions, 21);
        definitions.e(new im7(a37.a(c82.class), ""), xv5.x(binding7));

        binding7 = new qm7(definitions, 23);
        definitions.e(new im7(a37.a(tq2.class), ""), xv5.x(binding7));

        binding7 = new qm7(definitions, 24);
        definitions.e(new im7(a37.a(cm.class), ""), xv5.x(binding7));

        binding7 = new qm7(definitions, 25);
        definitions.e(new im7(a37.a(eb1.class), ""), xv5.x(binding7));

        // om7 9 and 10 are interleaved with the qm7 run, which continues with 26, 28 and 29. om7
        // keeps its ascending order even when placed among other classes.
        binding15 = new om7(9);
        definitions.e(new im7(a37.a(dl.class), ""), xv5.x(binding15));

        binding7 = new qm7(definitions, 26);
        definitions.e(new im7(a37.a(rj3.class), ""), xv5.x(binding7));

        binding15 = new om7(10);
        definitions.e(new im7(a37.a(fe3.class), ""), xv5.x(binding15));

        binding7 = new qm7(definitions, 28);
        definitions.e(new im7(a37.a(ge3.class), ""), xv5.x(binding7));

        binding7 = new qm7(definitions, 29);
        definitions.e(new im7(a37.a(ne3.class), ""), xv5.x(binding7));

        // rm7 resumes at 0 and counts up to 28 from here. It omits 1, 8, 11, 19, 21 and 29, which
        // were used earlier, so each rm7 number still occurs only once.
        binding8 = new rm7(definitions, 0);
        definitions.e(new im7(a37.a(al7.class), ""), xv5.x(binding8));

        binding8 = new rm7(definitions, 2);
        definitions.e(new im7(a37.a(pe3.class), ""), xv5.x(binding8));

        binding15 = new om7(11);
        definitions.e(new im7(a37.a(sm.class), ""), xv5.x(binding15));

        binding8 = new rm7(definitions, 3);
        definitions.e(new im7(a37.a(i66.class), ""), xv5.x(binding8));

        binding8 = new rm7(definitions, 4);
        definitions.e(new im7(a37.a(jo8.class), ""), xv5.x(binding8));

        binding8 = new rm7(definitions, 5);
        definitions.e(new im7(a37.a(ja.class), ""), xv5.x(binding8));

        binding8 = new rm7(definitions, 6);
        definitions.e(new im7(a37.a(uu4.class), ""), xv5.x(binding8));

        binding8 = new rm7(definitions, 7);
        definitions.e(new im7(a37.a(a30.class), ""), xv5.x(binding8));

        binding8 = new rm7(definitions, 9);
        definitions.e(new im7(a37.a(r75.class), ""), xv5.x(binding8));

        binding8 = new rm7(definitions, 10);
        definitions.e(new im7(a37.a(s75.class), ""), ct1.r(binding8));

        binding8 = new rm7(definitions, 12);
        definitions.e(new im7(a37.a(u75.class), ""), xv5.x(binding8));

        binding15 = new om7(12);
        definitions.e(new im7(a37.a(wb1.class), ""), xv5.x(binding15));

        // jy8 is registered three times, under universal, diagnostics and operative. These take
        // rm7 13, 14 and 15, and all three are wrapped by ct1.r.
        binding8 = new rm7(definitions, 13);
        definitions.e(new im7(a37.a(jy8.class), "universal"), ct1.r(binding8));

        binding8 = new rm7(definitions, 14);
        definitions.e(new im7(a37.a(jy8.class), "diagnostics"), ct1.r(binding8));

        binding8 = new rm7(definitions, 15);
        definitions.e(new im7(a37.a(jy8.class), "operative"), ct1.r(binding8));

        binding8 = new rm7(definitions, 16);
        definitions.e(new im7(a37.a(ap.class), ""), xv5.x(binding8));

        binding8 = new rm7(definitions, 17);
        definitions.e(new im7(a37.a(cp.class), ""), xv5.x(binding8));

        binding8 = new rm7(definitions, 18);
        definitions.e(new im7(a37.a(ep.class), ""), xv5.x(binding8));

        binding8 = new rm7(definitions, 20);
        definitions.e(new im7(a37.a(bb1.class), ""), xv5.x(binding8));

        binding8 = new rm7(definitions, 22);
        definitions.e(new im7(a37.a(jb1.class), ""), xv5.x(binding8));

        binding8 = new rm7(definitions, 23);
        definitions.e(new im7(a37.a(rn.class), ""), xv5.x(binding8));

        binding8 = new rm7(definitions, 24);
        definitions.e(new im7(a37.a(yx3.class), ""), xv5.x(binding8));

        binding8 = new rm7(definitions, 25);
        definitions.e(new im7(a37.a(vg.class), ""), xv5.x(binding8));

        // l72 has two qualified entries, dev_consent_privacy_rules and legacy_privacy_rules, with
        // om7 13 and 14. It has no unqualified entry.
        binding15 = new om7(13);
        definitions.e(new im7(a37.a(l72.class), "dev_consent_privacy_rules"), xv5.x(binding15));

        binding15 = new om7(14);
        definitions.e(new im7(a37.a(l72.class), "legacy_privacy_rules"), xv5.x(binding15));

        binding8 = new rm7(definitions, 26);
        definitions.e(new im7(a37.a(ig0.class), ""), xv5.x(binding8));

        binding8 = new rm7(definitions, 27);
        definitions.e(new im7(a37.a(sf9.class), ""), xv5.x(binding8));

        binding8 = new rm7(definitions, 28);
        definitions.e(new im7(a37.a(o82.class), ""), xv5.x(binding8));

        // km7 runs upward from 0 here. It omits 10, 11, 19 and 22, which appear earlier: 10 for
        // cb1 without the scope, and 11, 19 and 22 with it.
        binding6 = new km7(definitions, 0);
        definitions.e(new im7(a37.a(qa1.class), ""), xv5.x(binding6));

        binding6 = new km7(definitions, 1);
        definitions.e(new im7(a37.a(cn1.class), "sdk"), xv5.x(binding6));

        binding6 = new km7(definitions, 2);
        definitions.e(new im7(a37.a(m89.class), ""), xv5.x(binding6));

        binding6 = new km7(definitions, 3);
        definitions.e(new im7(a37.a(of.class), ""), xv5.x(binding6));

        // km7 numbers 4 through 9 form a consecutive block wrapped by ct1.r, covering n9, jm, ho,
        // da1, ib1 and tb2.
        binding6 = new km7(definitions, 4);
        definitions.e(new im7(a37.a(n9.class), ""), ct1.r(binding6));

        binding6 = new km7(definitions, 5);
        definitions.e(new im7(a37.a(jm.class), ""), ct1.r(binding6));

        binding6 = new km7(definitions, 6);
        definitions.e(new im7(a37.a(ho.class), ""), ct1.r(binding6));

        binding6 = new km7(definitions, 7);
        definitions.e(new im7(a37.a(da1.class), ""), ct1.r(binding6));

        binding6 = new km7(definitions, 8);
        definitions.e(new im7(a37.a(ib1.class), ""), ct1.r(binding6));

        binding6 = new km7(definitions, 9);
        definitions.e(new im7(a37.a(tb2.class), ""), ct1.r(binding6));

        binding6 = new km7(definitions, 12);
        definitions.e(new im7(a37.a(sa1.class), ""), ct1.r(binding6));

        binding6 = new km7(definitions, 13);
        definitions.e(new im7(a37.a(ng.class), ""), xv5.x(binding6));

        binding6 = new km7(definitions, 14);
        definitions.e(new im7(a37.a(rm.class), ""), ct1.r(binding6));

        // ud7 resumes at 12, after 29 was used above. Numbers 12 through 16 are spread over the
        // remaining lines, and this wj3 entry is the only ud7 wrapped by ct1.r.
        binding3 = new ud7(12);
        definitions.e(new im7(a37.a(wj3.class), ""), ct1.r(binding3));

        binding6 = new km7(definitions, 15);
        definitions.e(new im7(a37.a(uq.class), ""), xv5.x(binding6));

        binding6 = new km7(definitions, 16);
        definitions.e(new im7(a37.a(rs4.class), ""), ct1.r(binding6));

        binding6 = new km7(definitions, 17);
        definitions.e(new im7(a37.a(cu0.class), ""), xv5.x(binding6));

        binding6 = new km7(definitions, 18);
        definitions.e(new im7(a37.a(r9.class), ""), xv5.x(binding6));

        binding6 = new km7(definitions, 20);
        definitions.e(new im7(a37.a(xy4.class), ""), ct1.r(binding6));

        binding6 = new km7(definitions, 21);
        definitions.e(new im7(a37.a(wd7.class), ""), xv5.x(binding6));

        binding6 = new km7(definitions, 23);
        definitions.e(new im7(a37.a(la1.class), ""), ct1.r(binding6));

        binding6 = new km7(definitions, 24);
        definitions.e(new im7(a37.a(qb1.class), ""), xv5.x(binding6));

        binding6 = new km7(definitions, 25);
        definitions.e(new im7(a37.a(va1.class), ""), xv5.x(binding6));

        binding6 = new km7(definitions, 26);
        definitions.e(new im7(a37.a(bc1.class), ""), xv5.x(binding6));

        binding6 = new km7(definitions, 27);
        definitions.e(new im7(a37.a(so.class), ""), xv5.x(binding6));

        binding6 = new km7(definitions, 28);
        definitions.e(new im7(a37.a(n29.class), ""), xv5.x(binding6));

        binding16 = new sm7(definitions, 1);
        definitions.e(new im7(a37.a(ub1.class), ""), xv5.x(binding16));

        // lm7 continues from 1 upward. It omits 0, 4, 11, 15, 21, 26 and 29, which were already
        // used above, and ud7 entries 13 to 16 are interleaved with it.
        binding9 = new lm7(definitions, 1);
        definitions.e(new im7(a37.a(ha1.class), ""), xv5.x(binding9));

        binding9 = new lm7(definitions, 2);
        definitions.e(new im7(a37.a(md2.class), ""), xv5.x(binding9));

        binding9 = new lm7(definitions, 3);
        definitions.e(new im7(a37.a(h51.class), ""), xv5.x(binding9));

        binding9 = new lm7(definitions, 5);
        definitions.e(new im7(a37.a(n43.class), ""), xv5.x(binding9));

        binding9 = new lm7(definitions, 6);
        definitions.e(new im7(a37.a(tl.class), ""), xv5.x(binding9));

        binding9 = new lm7(definitions, 7);
        definitions.e(new im7(a37.a(wl.class), ""), xv5.x(binding9));

        binding9 = new lm7(definitions, 8);
        definitions.e(new im7(a37.a(pm.class), ""), xv5.x(binding9));

        binding9 = new lm7(definitions, 9);
        definitions.e(new im7(a37.a(q26.class), ""), xv5.x(binding9));

        binding9 = new lm7(definitions, 10);
        definitions.e(new im7(a37.a(yo.class), ""), xv5.x(binding9));

        binding9 = new lm7(definitions, 12);
        definitions.e(new im7(a37.a(hz4.class), ""), xv5.x(binding9));

        binding9 = new lm7(definitions, 13);
        definitions.e(new im7(a37.a(je3.class), ""), xv5.x(binding9));

        binding9 = new lm7(definitions, 14);
        definitions.e(new im7(a37.a(bv2.class), ""), xv5.x(binding9));

        binding3 = new ud7(13);
        definitions.e(new im7(a37.a(wj.class), ""), xv5.x(binding3));

        binding9 = new lm7(definitions, 16);
        definitions.e(new im7(a37.a(gf.class), ""), xv5.x(binding9));

        binding9 = new lm7(definitions, 17);
        definitions.e(new im7(a37.a(e51.class), ""), xv5.x(binding9));

        binding9 = new lm7(definitions, 18);
        definitions.e(new im7(a37.a(p76.class), ""), xv5.x(binding9));

        binding9 = new lm7(definitions, 19);
        definitions.e(new im7(a37.a(k5.class), ""), xv5.x(binding9));

        binding9 = new lm7(definitions, 20);
        definitions.e(new im7(a37.a(lf.class), ""), xv5.x(binding9));

        binding9 = new lm7(definitions, 22);
        definitions.e(new im7(a37.a(qt.class), ""), xv5.x(binding9));

        binding9 = new lm7(definitions, 23);
        definitions.e(new im7(a37.a(UnknownSource.class), ""), xv5.x(binding9));

        binding9 = new lm7(definitions, 24);
        definitions.e(new im7(a37.a(UserIdHolder.class), ""), xv5.x(binding9));

        binding9 = new lm7(definitions, 25);
        definitions.e(new im7(a37.a(NetworkGate.class), ""), xv5.x(binding9));

        binding3 = new ud7(14);
        definitions.e(new im7(a37.a(tj3.class), ""), xv5.x(binding3));

        binding9 = new lm7(definitions, 27);
        definitions.e(new im7(a37.a(ey8.class), ""), xv5.x(binding9));

        binding3 = new ud7(15);
        definitions.e(new im7(a37.a(u44.class), ""), xv5.x(binding3));

        binding9 = new lm7(definitions, 28);
        definitions.e(new im7(a37.a(pt.class), ""), xv5.x(binding9));

        binding3 = new ud7(16);
        definitions.e(new im7(a37.a(am.class), ""), xv5.x(binding3));

        // The final entry uses mm7 with 0, the one mm7 number not used earlier, and wraps it with
        // ct1.r.
        binding10 = new mm7(definitions, 0);
        definitions.e(new im7(a37.a(ar.class), ""), ct1.r(binding10));

        return;
    }
}
