#!/usr/bin/env python3
"""Dev-time helper (NOT needed by `mvn test`): computes the full transitive
closure of the Android (AAR + jar) dependencies the way Gradle would
(highest version wins, KMP "root" modules replaced by their -android/-jvm
variant, packaging aar -> <type>aar</type>) and rewrites the block between
  <!-- BEGIN aar-lock -->  and  <!-- END aar-lock -->
in pom.xml with one explicit <dependency> per artifact, each with a *:*
exclusion so that Maven never walks the androidx POMs itself (they reference
AAR-only artifacts as type jar, use strict [x] ranges, and Maven's
nearest-wins mediation would pick older versions than Gradle does).

Usage:  python3 tools/aar-lock.py tools/aar-roots.txt android-deps/pom.xml android-test-deps/pom.xml
(main closure -> first pom, test-only part -> second pom; both at compile scope there:
the app depends on android-deps at compile scope and on android-test-deps at test scope)
aar-roots.txt: lines "main g:a:v" / "test g:a:v" / "pin g:a:v" / "skip g:a" /
"align groupId[:artifactIdPrefix] version" (Gradle-style alignment of a family).
POMs are read from ~/.m2 and fetched with `mvn dependency:get` when missing.
"""
import os, re, subprocess, sys, xml.etree.ElementTree as ET
from functools import cmp_to_key

M2 = os.path.expanduser("~/.m2/repository")
NS = "{http://maven.apache.org/POM/4.0.0}"


def vkey(v):
    parts = re.split(r"[.\-]", v)
    out = []
    for p in parts:
        if p.isdigit():
            out.append((1, int(p), ""))
        else:
            # qualifiers (alpha, beta, rc) sort below releases
            out.append((0, 0, p))
    # a release (no qualifier) beats a pre-release with same numbers
    if not any(x[0] == 0 for x in out):
        out.append((2, 0, ""))
    return out


def vmax(a, b):
    return a if vkey(a) >= vkey(b) else b


def pom_path(g, a, v):
    return os.path.join(M2, g.replace(".", "/"), a, v, f"{a}-{v}.pom")


def fetch(g, a, v, ext="pom"):
    subprocess.run(["mvn", "-B", "-q", "dependency:get", f"-Dartifact={g}:{a}:{v}:{ext}",
                    "-Dtransitive=false"], stdout=subprocess.DEVNULL, stderr=subprocess.DEVNULL)


_cache = {}


def read_pom(g, a, v):
    k = (g, a, v)
    if k in _cache:
        return _cache[k]
    p = pom_path(g, a, v)
    if not os.path.exists(p):
        fetch(g, a, v)
    if not os.path.exists(p):
        raise SystemExit(f"POM not served: {g}:{a}:{v}")
    root = ET.parse(p).getroot()
    props = {"project.version": v, "project.groupId": g, "pom.version": v}
    parent = root.find(NS + "parent")
    if parent is not None:
        pg, pa, pv = (parent.findtext(NS + x) for x in ("groupId", "artifactId", "version"))
        props["project.parent.version"] = pv
        pp = read_pom(pg, pa, pv)
        props = {**pp["props"], **props}
    pe = root.find(NS + "properties")
    if pe is not None:
        for c in pe:
            props[c.tag.replace(NS, "")] = (c.text or "").strip()

    def sub(s):
        if s is None:
            return None
        for _ in range(5):
            s = re.sub(r"\$\{([^}]+)\}", lambda m: props.get(m.group(1), m.group(0)), s)
        return s.strip()

    deps = []
    de = root.find(NS + "dependencies")
    if de is not None:
        for d in de.findall(NS + "dependency"):
            dg, da, dv = (sub(d.findtext(NS + x)) for x in ("groupId", "artifactId", "version"))
            scope = d.findtext(NS + "scope") or "compile"
            opt = (d.findtext(NS + "optional") or "false").strip() == "true"
            if scope not in ("compile", "runtime") or opt or dv is None:
                continue
            m = re.fullmatch(r"[\[(]([^,\])]*)(,([^\])]*))?[\])]", dv)
            if m:  # ranges: take the lower bound (androidx uses [x] / [x,x])
                dv = m.group(1) or m.group(3)
            excl = set()
            ee = d.find(NS + "exclusions")
            if ee is not None:
                for e in ee.findall(NS + "exclusion"):
                    excl.add((e.findtext(NS + "groupId"), e.findtext(NS + "artifactId")))
            deps.append((dg, da, dv, excl))
    info = {"packaging": (root.findtext(NS + "packaging") or "jar").strip(), "deps": deps, "props": props}
    _cache[k] = info
    return info


def aligned(ga, aligns):
    key = ga[0] + ":" + ga[1]
    best = None
    for prefix, v in aligns.items():
        p = prefix if ":" in prefix else prefix + ":"
        if key.startswith(p) and (best is None or len(p) > len(best[0])):
            best = (p, v)
    return best[1] if best else None


def is_kmp_root(g, a, info):
    names = {(d[0], d[1]) for d in info["deps"]}
    return (g, a + "-android") in names or (g, a + "-jvm") in names


def main():
    roots_file, main_pom, test_pom = sys.argv[1], sys.argv[2], sys.argv[3]
    roots, pins, skip, aligns = [], {}, set(), {}
    for line in open(roots_file):
        line = line.split("#")[0].strip()
        if not line:
            continue
        kind, coord = line.split()[:2]
        parts = coord.split(":")
        if kind == "align":  # every artifact whose "g:a" starts with this prefix at this version
            aligns[coord] = line.split()[2]
            continue
        if kind == "skip":
            skip.add((parts[0], parts[1]))
        elif kind == "pin":
            pins[(parts[0], parts[1])] = parts[2]
        else:
            roots.append((kind, parts[0], parts[1], parts[2]))

    selected = {}
    for _, g, a, v in roots:
        selected[(g, a)] = vmax(selected.get((g, a), v), v)
    for ga, v in pins.items():
        selected[ga] = v
    for ga in list(selected):
        if aligned(ga, aligns) and ga not in pins:
            selected[ga] = aligned(ga, aligns)
    # fixed point: walk the graph with the current selection, raise versions
    while True:
        changed = False
        reach = {}  # ga -> set of scopes ('main','test')
        order = []
        stack = [((g, a), kind, frozenset()) for kind, g, a, v in roots]
        seen = set()
        while stack:
            ga, kind, excl = stack.pop(0)
            if (ga, kind) in seen:
                continue
            seen.add((ga, kind))
            v = selected[ga]
            info = read_pom(ga[0], ga[1], v)
            if ga not in reach:
                order.append(ga)
            reach.setdefault(ga, set()).add(kind)
            for dg, da, dv, dex in info["deps"]:
                dga = (dg, da)
                if dga in skip or dga in excl or (dg, "*") in excl:
                    continue
                if dga in pins:
                    nv = pins[dga]
                elif aligned(dga, aligns):
                    nv = aligned(dga, aligns)
                else:
                    nv = vmax(selected.get(dga, dv), dv)
                if selected.get(dga) != nv:
                    selected[dga] = nv
                    changed = True
                stack.append((dga, kind, excl | frozenset(dex)))
        if not changed:
            break

    blocks = {"compile": [], "test": []}
    for ga in order:
        g, a = ga
        v = selected[ga]
        info = read_pom(g, a, v)
        if is_kmp_root(g, a, info):
            continue  # the -android / -jvm variant carries the classes
        typ = "aar" if info["packaging"] == "aar" else "jar"
        scope = "compile" if "main" in reach[ga] else "test"
        t = "" if typ == "jar" else f"<type>{typ}</type>"
        blocks[scope].append(f"    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{t}"
                             f"<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>")
    for scope, pom_file in (("compile", main_pom), ("test", test_pom)):
        lines = sorted(blocks[scope])
        block = "    <!-- BEGIN aar-lock (generated by tools/aar-lock.py from tools/aar-roots.txt; do not edit by hand) -->\n" + \
            "\n".join(lines) + "\n    <!-- END aar-lock -->"
        pom = open(pom_file).read()
        if "<!-- BEGIN aar-lock" not in pom:
            raise SystemExit("markers <!-- BEGIN aar-lock --> ... <!-- END aar-lock --> not found in " + pom_file)
        pom2 = re.sub(r"[ ]*<!-- BEGIN aar-lock.*?<!-- END aar-lock -->", lambda m: block, pom, flags=re.S)
        open(pom_file, "w").write(pom2)
        print(f"{pom_file}: {len(lines)} dependencies", file=sys.stderr)


if __name__ == "__main__":
    main()
